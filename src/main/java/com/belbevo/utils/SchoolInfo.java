/*
 * Holds one school's fixed server URL, name, app name and credit line in a lazily made singleton.
 * It hands them out only for the group id that ServerData reports.
 */
package com.belbevo.utils;

/** The school of ServerData's group id, the one this build is for. */
public class SchoolInfo {
    private static SchoolInfo schoolInfo;
    private final SchoolData school = new SchoolData();

    public static class SchoolData {
        public String serverUrl;
        public String schoolName;
        public String appName;
        public String visitorAppBy;
    }

    public static SchoolInfo getInstance() {
        if (schoolInfo == null) {
            schoolInfo = new SchoolInfo();
        }
        return schoolInfo;
    }

    private SchoolInfo() {
        // A placeholder: point the app at the school's server with ServerData.saveServerUrl(url).
        school.serverUrl = "http://visitor-server.invalid/";
        school.schoolName = "Group 1002 School";
        school.appName = "Visitor MIS";
        school.visitorAppBy = "Visitor app by the school office";
    }

    public SchoolData getSchoolData(int groupId) {
        // Any other group id gives null, so callers must check before reading fields;
        // ServerDataTest reads them for 1002.
        return groupId == ServerData.getGroupIdNo() ? school : null;
    }
}
