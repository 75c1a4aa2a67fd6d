/*
 * Starts the app: readies the shared preferences, loads the school data into ServerData, stores a
 * server URL only when none is set yet, and shows HomeFragment as the whole content.
 */
package com.belbevo.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belbevo.fragment.HomeFragment;
import com.belbevo.utils.PreferenceService;
import com.belbevo.utils.ServerData;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceService.getInstance().init(this);
        ServerData serverData = ServerData.getInstance();
        serverData.setSchoolInfo();
        if (serverData.getServerUrl() == null) {
            serverData.saveServerUrl();
        }
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores HomeFragment itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new HomeFragment()).commit();
        }
    }
}
