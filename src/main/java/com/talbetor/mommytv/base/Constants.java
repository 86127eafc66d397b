/*
 * Preference keys and app constants; CacheHelper stores values under LANG, PIN, CAN_WATCH and
 * ALARM_SET, so changing those strings loses values already saved under the old keys.
 */
package com.talbetor.mommytv.base;

public class Constants {
    public static String USER = "myuser";
    public static final String WHATSAPP_NUMBER = "+900000000000";
    public static String TOKEN = "mytoken";
    public static String ALARM_SET = "alarmSet";
    public static String LANG = "lang";
    public static String CAN_WATCH = "isWatch";
    public static String AD_FREE = "adFree";
    public static String PIN = "pin";
    public static String AD_COUNTER = "adCounter";
}
