/*
 * Checks under Robolectric that ServerData starts with no server URL and then saves SchoolInfo's
 * URL for group 1002. It also checks that a replacement URL is accepted and that the group id
 * "1002" is reported.
 */
package com.belbevo.utils;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerDataTest {

    @Test
    public void serverUrlIsStoredThenReplacedAndGroupIdIsTheSchools() {
        PreferenceService.getInstance().init(RuntimeEnvironment.getApplication());
        ServerData serverData = ServerData.getInstance();
        // This holds only with fresh preferences, which Robolectric gives each test.
        assertNull(serverData.getServerUrl());
        serverData.saveServerUrl();
        assertEquals(SchoolInfo.getInstance().getSchoolData(1002).serverUrl, serverData.getServerUrl());
        serverData.saveServerUrl("http://localhost:8080/");
        assertEquals("http://localhost:8080/", serverData.getServerUrl());
        // A null context is accepted here.
        assertEquals("1002", serverData.getGroupId(null));
    }
}
