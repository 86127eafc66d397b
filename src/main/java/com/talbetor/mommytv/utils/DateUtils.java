package com.talbetor.mommytv.utils;

import android.app.Application;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    Application application;
    public DateUtils(Application application) {
        this.application = application;
    }
    /**
     * Only the first 19 characters, the date and time to the second, are kept. Any fraction or
     * offset is dropped, and the appended Z becomes +0000, so the time is read as UTC. Input
     * shorter than 19 characters throws; input that does not parse is returned as it is.
     */
    public String getRelativeTime(String dateStr) {

        String date = dateStr.substring(0,19) + "Z";
        Date mDate = null;
        try {
            mDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sssZ").parse(date.replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
        return String.valueOf(android.text.format.DateUtils.getRelativeTimeSpanString(mDate.getTime()));
    }


    public String getReadableDate(String dateStr, String newFormat) {

        String date = dateStr.substring(0,19) + "Z";
        Date mDate = null;
        try {
            mDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sssZ").parse(date.replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
        // The output uses the device's default locale and time zone.
        DateFormat df = new SimpleDateFormat(newFormat);
        return df.format(mDate);
    }


}
