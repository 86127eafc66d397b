/*
 * Holds the display labels for seven fixed durations and turns a chosen label back into
 * milliseconds. The constructor fills the list and stores itself as the shared instance, so
 * getInstance creates one on first use and returns it from then on. Every label is read from the
 * application's string resources, so MyApplication must be ready before the constructor or
 * getTimeAsLong runs.
 */
package com.talbetor.mommytv.utils;

import com.talbetor.mommytv.R;
import com.talbetor.mommytv.base.MyApplication;

import java.util.ArrayList;

public class WheelList {

    //***************************************
    //*       Attributes                    *
    //***************************************

    public static WheelList instance;
    ArrayList<String> data = new ArrayList<>();

    //***************************************
    //*       Constructor(s)                *
    //***************************************
    public WheelList() {
        // Set here, not in getInstance, so any direct construction also replaces the shared
        // instance.
        instance = this;
        initList();
    }


    public static WheelList getInstance() {
        if (instance == null) {
            return new WheelList();
        } else {
            return instance;
        }
    }

    /**
     * Appends the labels in ascending duration order without clearing data first, so calling it a
     * second time leaves each label in the list twice.
     */
    public void initList() {
        data.add(MyApplication.getInstance().getString(R.string.min_15));
        data.add(MyApplication.getInstance().getString(R.string.min_30));
        data.add(MyApplication.getInstance().getString(R.string.min_45));
        data.add(MyApplication.getInstance().getString(R.string.hour_1));
        data.add(MyApplication.getInstance().getString(R.string.hour_1_and_half));
        data.add(MyApplication.getInstance().getString(R.string.hour_2));
        data.add(MyApplication.getInstance().getString(R.string.hour_3));
    }

    //***************************************
    //*       Getters                       *
    //***************************************


    public ArrayList<String> getData() {
        return data;
    }

    //***************************************
    //*       Setters                       *
    //***************************************

    public void setData(ArrayList<String> data) {
        // Replaces the list reference; getData hands out that same list, so callers that change it
        // change this object's contents.
        this.data = data;
    }

    /**
     * Each label maps to its minutes times 60000, for example hour_1_and_half gives 90 × 60000 =
     * 5400000. Matching ignores case, and any text that matches no label falls back to the
     * 15-minute value. A null selectedItem throws NullPointerException.
     */
    public long getTimeAsLong(String selectedItem) {
        if (selectedItem.equalsIgnoreCase(MyApplication.getInstance().getString(R.string.min_15))) {
            return 900000;
        } else if (selectedItem.equalsIgnoreCase(MyApplication.getInstance().getString(R.string.min_30))) {
            return 1800000;
        } else if (selectedItem.equalsIgnoreCase(MyApplication.getInstance().getString(R.string.min_45))) {
            return 2700000;
        } else if (selectedItem.equalsIgnoreCase(MyApplication.getInstance().getString(R.string.hour_1))) {
            return 3600000;
        } else if (selectedItem.equalsIgnoreCase(MyApplication.getInstance().getString(R.string.hour_1_and_half))) {
            return 5400000;
        } else if (selectedItem.equalsIgnoreCase(MyApplication.getInstance().getString(R.string.hour_2))) {
            return 7200000;
        } else if (selectedItem.equalsIgnoreCase(MyApplication.getInstance().getString(R.string.hour_3))) {
            return 10800000;
        } else return 900000;
    }
}
