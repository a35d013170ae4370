/*
 * Persists the chosen type's key id as a string in the private "session" SharedPreferences file.
 * Every instance opens the same file, so a value one activity writes can be read by another and
 * stays after the app restarts.
 */
package com.pelberix.hintsresidentguid.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the key id of the chosen type in SharedPreferences.
 */
public class SessionManager {

    private static final String PREF_NAME = "session";
    private static final String KEY_ID = "key_id";

    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setKeyId(String keyId) {
        // Replaces any earlier id; only one type is kept at a time.
        pref.edit().putString(KEY_ID, keyId).apply();
    }

    /**
     * Returns "0" while no type is stored.
     */
    public String getKeyId() {
        return pref.getString(KEY_ID, "0");
    }
}
