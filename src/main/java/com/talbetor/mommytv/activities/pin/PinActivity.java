/*
 * Sets a watch timer. onCreate fills the NumberPicker with the labels from WheelList. The start
 * button checks the PIN, saves it in CacheHelper, sets the watch flag and schedules a broadcast to
 * AlarmPublisher after the picked length. CacheHelper's alarm flag and saved PIN are the shared
 * state: once an alarm is set, a later start must give the saved PIN, compared without regard to
 * case.
 */
package com.talbetor.mommytv.activities.pin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbetor.mommytv.R;
import com.talbetor.mommytv.base.BaseActivity;
import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.services.AlarmPublisher;
import com.talbetor.mommytv.utils.GeneralUtils;
import com.talbetor.mommytv.utils.LocaleHelper;
import com.talbetor.mommytv.utils.WheelList;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Watch timer: the parent picks a length on the wheel and a PIN. An alarm to AlarmPublisher is set
 * for then; while one is set, only the saved PIN may change it.
 */
public class PinActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.time_picker)
    NumberPicker timePicker;
    @BindView(R.id.pin_et)
    EditText pinEt;

    /**
     * Filled by the inject call in onCreate.
     */
    @Inject
    GeneralUtils utils;

    /**
     * Wheel labels in picker order; the picker's value is an index into this list, which
     * onStartClicked uses to get the chosen label back.
     */
    private ArrayList<String> times;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        ButterKnife.bind(this);
        MyApplication.getApp().getNetComponent().inject(this);

        times = WheelList.getInstance().getData();
        timePicker.setMinValue(0);
        // Picker indices run from 0 to size-1, so index i shows times.get(i); NumberPicker rejects
        // a negative maximum, so the list must not be empty.
        timePicker.setMaxValue(times.size() - 1);
        // One label per index, matching the range set just above.
        timePicker.setDisplayedValues(times.toArray(new String[0]));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public static Intent createSimpleIntent(Context context) {
        return new Intent(context, PinActivity.class);
    }

    @OnClick(R.id.back_iv)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.start_btn)
    public void onStartClicked() {
        String pin = pinEt.getText().toString();
        CacheHelper cacheHelper = CacheHelper.getInstance(this);
        // An empty PIN stops here with an error dialog, before anything is saved or scheduled.
        if (TextUtils.isEmpty(pin)) {
            showInfoDialog(getString(R.string.enter_the_pin), getString(R.string.error));
            return;
        }
        // A running timer may only be replaced by whoever knows its PIN.
        if (cacheHelper.isAlarm() && !pin.equalsIgnoreCase(cacheHelper.getPin())) {
            Toast.makeText(this, getString(R.string.pin_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved only after both checks, so a wrong PIN keeps the old one; with no alarm set, any
        // PIN replaces the stored one.
        cacheHelper.savePin(pin);
        cacheHelper.setWatch(true);

        // Turns the selected label back into a duration, which is added to the current wall-clock
        // milliseconds below.
        long time = WheelList.getInstance().getTimeAsLong(times.get(timePicker.getValue()));
        // Same request code and same target each time, so this is one PendingIntent; setting an
        // alarm with it replaces any earlier alarm instead of adding a second.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmPublisher.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts in wall-clock time and wakes the device when the alarm fires; on newer
        // Android versions set is inexact, so it may fire somewhat late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, alarmIntent);
        // Marks a timer as running, which makes the PIN check above apply to the next start.
        cacheHelper.setAlarm(true);
        finish();
    }
}
