/*
 * Wraps one private SharedPreferences file holding the auth token, language, pin, the watch and
 * alarm flags and Gson-serialized objects. Instances are built directly or taken from a lazily
 * created static singleton, and both read the same file. Each instance holds one editor, so edits
 * pile up until the next commit or apply.
 */
package com.talbetor.mommytv.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

public class CacheHelper {

    private static final String LOG_TAG = "CacheHelper";
    private static final int PREFERENCES_MODE = Context.MODE_PRIVATE;
    private static final String PREFERENCES_NAME = "com.talbetor.mommytv";

    private static final String AUTH_TOKEN = "auth_token";
    private static final String USER = "user";

    /**
     * Created by the first getInstance call and kept for the process; the context given on later
     * calls is ignored.
     */
    private static CacheHelper objectCache;
    private SharedPreferences.Editor editor;

    private static Gson GSON = new Gson();
    private SharedPreferences preferences;
    private Context context;

    public CacheHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE);
        editor = preferences.edit();
    }

    public static CacheHelper getInstance(Context context) {
        if (objectCache == null) {
            objectCache = new CacheHelper(context);
        }
        return objectCache;
    }


    public void putObject(String key, Object object) {
        // Objects go in as JSON strings and are committed synchronously, unlike the typed setters
        // below, which use apply and write to disk in the background.
        editor.putString(key, GSON.toJson(object));
        editor.commit();
    }

    public void putObject(String key, boolean object) {
        editor.putBoolean(key, object);
        editor.commit();
    }

    public void commit(){
        editor.commit();
    }
    public <T> T getObject(String key, Class<T> clazz) {
        String jsonString = preferences.getString(key, null);

        // A missing key gives null rather than a default, so getPin and getLang return null until
        // a value is saved.
        if (jsonString == null) {
            return null;
        }

        return GSON.fromJson(jsonString, clazz);
    }

    public boolean getBool(String key) {
        return preferences.getBoolean(key, false);
    }

    public void removeObject(String key) {
        // Because the editor is shared, this commit also writes any edits staged earlier on this
        // instance.
        editor.remove(key);
        editor.commit();
    }

    public String getAuthToken() {
        return preferences.getString(AUTH_TOKEN, "");
    }

    public boolean isUserLoggedIn() {
        return !TextUtils.isEmpty(getAuthToken());
    }

    public void saveLastStep(String key, String step) {
        putObject(key, step);
    }

    public String getLastStep(String key) {
        return getObject(key, String.class);
    }

    public void saveToken(String token) {
        editor.putString(AUTH_TOKEN, token);
        editor.apply();
    }

    public void saveLang(String lang) {
        editor.putString(Constants.LANG, lang);
        editor.apply();
    }

    public String getPin() {
        return getObject(Constants.PIN, String.class);
    }

    public void savePin(String pin) {
        editor.putString(Constants.PIN, pin);
        editor.apply();
    }

    public String getLang() {
        return getObject(Constants.LANG, String.class);
    }

    public void setWatch(boolean isWatch) {
        editor.putBoolean(Constants.CAN_WATCH, isWatch);
        editor.apply();
    }

    /**
     * Defaults to true, so watching is allowed until setWatch(false) is stored.
     */
    public boolean isWatch() {
        return preferences.getBoolean(Constants.CAN_WATCH, true);
    }


    public void setAlarm(boolean isAlarm) {
        editor.putBoolean(Constants.ALARM_SET, isAlarm);
        editor.apply();
    }

    public boolean isAlarm() {
        return preferences.getBoolean(Constants.ALARM_SET, false);
    }


    /**
     * Clears only the user entry and the auth token, after which isUserLoggedIn returns false; the
     * pin, language and the watch and alarm flags stay.
     */
    public void logout() {
        editor.remove(USER);
        editor.remove(AUTH_TOKEN);
        editor.apply();
    }

}
