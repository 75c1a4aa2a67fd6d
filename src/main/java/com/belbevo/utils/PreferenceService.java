/*
 * A lazily created single instance wraps the app's private SharedPreferences file, named after the
 * package. init must run before setString or getString, which would otherwise hit a null
 * preferences field.
 */
package com.belbevo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceService {
    private static PreferenceService preferenceService;
    private SharedPreferences preferences;

    public static PreferenceService getInstance() {
        if (preferenceService == null) {
            preferenceService = new PreferenceService();
        }
        return preferenceService;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Gives null when the key was never set.
        return preferences.getString(key, null);
    }
}
