/*
 * Drives the parental timer through the real home and PIN screens under Robolectric. setTimer
 * opens the timer from the drawer, picks a wheel entry and a PIN, and presses start. The tests
 * then read the AlarmManager shadow, fire the scheduled PendingIntent by hand and answer the
 * dialog that appears on the home screen. CacheHelper's alarm and watch flags carry the timer's
 * state between the screens, so the tests check them after each step. Every setTimer call replaces
 * the home field, and later steps use the latest home activity.
 */
package com.talbetor.mommytv.activities.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.talbetor.mommytv.AppTestSupport;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.activities.home.HomeActivity;
import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.utils.WheelList;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

public class TimerTest extends AppTestSupport {

    private HomeActivity home;

    /** Opens the timer from the drawer, sets it to the wheel's label at index and PIN, and closes it as Android would. */
    private PinActivity setTimer(int index, String pin) {
        home = start(HomeActivity.class);
        click(home, R.id.hamburger_iv);
        click(home, R.id.timer_button);
        // The drawer button only queues an intent on the home shadow. Building PinActivity from
        // that intent gives it the extras home passed, and setup takes it through create, start
        // and resume.
        ActivityController<PinActivity> controller =
                Robolectric.buildActivity(PinActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        PinActivity timer = controller.get();
        NumberPicker picker = timer.findViewById(R.id.time_picker);
        // Guards the index argument: the picker must list exactly WheelList's labels in order, so
        // index 1 means the second label, which WheelListTest maps to 1800000 ms.
        assertEquals(WheelList.getInstance().getData(), Arrays.asList(picker.getDisplayedValues()));
        picker.setValue(index);
        ((EditText) timer.findViewById(R.id.pin_et)).setText(pin);
        click(timer, R.id.start_btn);
        // Start finishes the screen only when the timer is accepted. Pausing, stopping and
        // destroying it then mirrors what Android does to a finished activity, while a refused
        // screen stays resumed so its dialog or toast can be read.
        if (timer.isFinishing()) {
            controller.pause().stop().destroy();
        }
        return timer;
    }

    private static ShadowAlarmManager alarms(PinActivity timer) {
        return shadowOf((AlarmManager) timer.getSystemService(Context.ALARM_SERVICE));
    }

    private static void answer(Dialog dialog, String pin) {
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(pin);
        dialog.findViewById(R.id.positive).performClick();
        idle();
    }

    @Test
    public void timerStopsWatchingWhenItFiresUntilTheRightPinIsEntered() throws Exception {
        long before = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(setTimer(1, "1234")).getNextScheduledAlarm();
        // Index 1 is 30 minutes, so the alarm is due at before + 1800000 ms, with 5000 ms allowed
        // for the time setTimer spends opening the screens.
        assertEquals(before + 1800000, alarm.getTriggerAtMs(), 5000);
        assertTrue(CacheHelper.getInstance(home).isAlarm());

        // Sending the alarm's PendingIntent plays the moment it goes off; watching must then stop
        // and the times_up dialog must show on home.
        alarm.operation.send();
        idle();
        assertFalse(CacheHelper.getInstance(home).isWatch());
        Dialog dialog = shownDialog(home);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(home.getString(R.string.times_up)));

        // A wrong PIN keeps the dialog with a pin_wrong toast and starts nothing, so the same
        // dialog can be answered again with the right one.
        answer(dialog, "9999");
        assertEquals(home.getString(R.string.pin_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        answer(dialog, "1234");
        assertTrue(CacheHelper.getInstance(home).isWatch());
        next(home, HomeActivity.class);
    }

    @Test
    public void timerRefusesAnEmptyPinAndAnotherPinWhileSetAndStopGoesHome() throws Exception {
        // An empty PIN leaves the screen open with an error dialog and schedules no alarm.
        PinActivity timer = setTimer(0, "");
        assertFalse(timer.isFinishing());
        assertTrue(texts(shownDialog(timer).getWindow().getDecorView()).contains(timer.getString(R.string.error)));
        assertNull(alarms(timer).getNextScheduledAlarm());

        // getNextScheduledAlarm takes the alarm off the shadow's list, so the first timer's alarm
        // is kept here to fire later. A null on the refused second timer then means it added none,
        // and the refusal comes with a pin_wrong toast.
        ShadowAlarmManager.ScheduledAlarm first = alarms(setTimer(0, "1234")).getNextScheduledAlarm();
        timer = setTimer(6, "4321");
        assertFalse(timer.isFinishing());
        assertEquals(timer.getString(R.string.pin_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(alarms(timer).getNextScheduledAlarm());

        first.operation.send();
        idle();
        // Pressing negative on the times-up dialog leaves watching off and goes on to a fresh home
        // screen.
        shownDialog(home).findViewById(R.id.negative).performClick();
        assertFalse(CacheHelper.getInstance(home).isWatch());
        next(home, HomeActivity.class);
    }
}
