/*
 * Turns a numeric group id into its decimal string, so 1002 becomes "1002".
 */
package com.belbevo.utils;

public class InfoUtil {

    public static String getGroupId(int groupId) {
        return String.valueOf(groupId);
    }
}
