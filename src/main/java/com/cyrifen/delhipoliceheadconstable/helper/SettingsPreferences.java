/*
 * Stores settings and quiz progress under fixed keys in one private preferences file. It keeps
 * booleans for the language flag, sound and vibration, an int for the highest unlocked level, and
 * the bookmarks as a JSON array string. Every accessor opens the file through the same helper, and
 * every write commits with apply.
 */
package com.cyrifen.delhipoliceheadconstable.helper;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's settings and quiz progress, kept in one SharedPreferences file.
 */
public class SettingsPreferences {
    private static final String PREFS = "settings";
    private static final String LAN = "lan";
    private static final String SOUND = "sound";
    private static final String VIBRATION = "vibration";
    private static final String LEVEL = "level";
    private static final String BOOKMARKS = "bookmarks";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setLan(Context context, boolean lan) {
        prefs(context).edit().putBoolean(LAN, lan).apply();
    }

    /**
     * Sound counts as on until a value is stored.
     */
    public static boolean getSoundEnableDisable(Context context) {
        return prefs(context).getBoolean(SOUND, true);
    }

    public static void setSoundEnableDisable(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(SOUND, enabled).apply();
    }

    public static boolean getVibration(Context context) {
        return prefs(context).getBoolean(VIBRATION, true);
    }

    public static void setVibration(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(VIBRATION, enabled).apply();
    }

    /** The highest quiz level the user may open; level 1 is open at first. */
    public static int getUnlockedLevel(Context context) {
        return prefs(context).getInt(LEVEL, 1);
    }

    public static void setUnlockedLevel(Context context, int level) {
        prefs(context).edit().putInt(LEVEL, level).apply();
    }

    /** Bookmarked questions in the order they were stored, each with "question" and "answer". */
    public static JSONArray getBookmarks(Context context) {
        try {
            // When no bookmarks are stored, the value reads as an empty array.
            return new JSONArray(prefs(context).getString(BOOKMARKS, "[]"));
        } catch (JSONException e) {
            // A stored value that is not a JSON array surfaces as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public static void addBookmark(Context context, String question, String answer) {
        try {
            // The whole array is read, appended to and written back. Nothing checks for
            // duplicates, so bookmarking the same question twice stores two entries.
            JSONArray bookmarks = getBookmarks(context);
            bookmarks.put(new JSONObject().put("question", question).put("answer", answer));
            prefs(context).edit().putString(BOOKMARKS, bookmarks.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
