/*
 * Reads a stored history list back from JSON in the shared preferences held by the static fields.
 * Those fields must be assigned before any read.
 */
package com.player.history.util.prefs;

import android.content.SharedPreferences;

import app.permission.HistoryListToken;

import com.google.gson.Gson;

import java.util.List;

import stark.app.base.bean.HistoryRecordBean;

/**
 * The play history, kept as a JSON list in the preferences the screens set here ("url").
 */
public class HistoryPrefs {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * The list stored under key, or null when the key is absent.
     */
    public static List<HistoryRecordBean> readRecords(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // The token's getType gives Gson the full generic list type to build; malformed JSON makes
        // Gson throw.
        return new Gson().fromJson(json, new HistoryListToken().getType());
    }
}
