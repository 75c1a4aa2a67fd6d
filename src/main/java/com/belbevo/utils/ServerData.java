/*
 * Gives the app's school name, app name, vendor line and server URL for the fixed group id.
 * setSchoolInfo copies these values from SchoolInfo into static fields, and each name getter falls
 * back to a fresh SchoolInfo lookup while its field is null or empty. The server URL is read only
 * from PreferenceService, so getServerUrl returns whatever one of the saveServerUrl overloads last
 * stored under the ServerUrl key.
 */
package com.belbevo.utils;

import android.content.Context;

public class ServerData {
    private static ServerData serverData;
    private static boolean IS_PRODUCTION_BUILD = true;
    /**
     * Key used for every SchoolInfo lookup and for InfoUtil.getGroupId.
     */
    private static int GROUP_ID_NO = 1002;
    public  static boolean IS_URL_BASED_APP = true;
     private static String serverUrl;
    private static String appName;
    private static String schoolName;
    private static String visitorAppBy;

    public static final String SchoolCodeOrGroupId ="SchoolCodeOrGroupId";
    public static final String ServerUrl ="ServerUrl";

    public static ServerData getInstance() {
        if (serverData==null) {
            serverData = new ServerData();
        }
        return serverData;
    }

    public void setSchoolInfo() {
        SchoolInfo.SchoolData schoolData= SchoolInfo.getInstance().getSchoolData(GROUP_ID_NO);
        // These fields are static, so the values are shared across the process even though they
        // are assigned through the instance.
        this.serverUrl =schoolData.serverUrl;
        this.schoolName = schoolData.schoolName;
        this.appName = schoolData.appName;
        this.visitorAppBy = schoolData.visitorAppBy;
    }

    public String getVisitorAppBy() {
        if(visitorAppBy==null||visitorAppBy.length()==0)
            return SchoolInfo.getInstance().getSchoolData(GROUP_ID_NO).visitorAppBy;
        return visitorAppBy;
    }

    public String getSchoolName() {
        if(schoolName==null||schoolName.length()==0)
            return SchoolInfo.getInstance().getSchoolData(GROUP_ID_NO).schoolName;
        return schoolName;
    }

    public void saveServerUrl() {
        // Stores SchoolInfo's URL for this group in preferences, where getServerUrl reads it, and
        // leaves the serverUrl field as it is.
        SchoolInfo.SchoolData schoolData= SchoolInfo.getInstance().getSchoolData(GROUP_ID_NO);
        PreferenceService.getInstance().setString(ServerUrl, schoolData.serverUrl);
    }

    public void saveServerUrl(String serverUrl) {
        PreferenceService.getInstance().setString(ServerUrl, serverUrl);
    }

    public String getAppName() {
        if(appName==null||appName.length()==0)
            return SchoolInfo.getInstance().getSchoolData(GROUP_ID_NO).appName;
        return appName;
    }

    public String getServerUrl() {

        // Reads only the preference and ignores the serverUrl field that setSchoolInfo fills in.
        return PreferenceService.getInstance().getString(ServerUrl);
    }

    public static boolean isIsProductionBuild() {
        return IS_PRODUCTION_BUILD;
    }

    public static int getGroupIdNo() {
        return GROUP_ID_NO;
    }

    public String getGroupId(Context context) {
        return InfoUtil.getGroupId(GROUP_ID_NO);
    }
}
