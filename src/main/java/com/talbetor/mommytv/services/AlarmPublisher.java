/*
 * On any broadcast, clears the watch and alarm flags in CacheHelper, then posts a WatchEvent on
 * the default EventBus; the intent's contents are not read.
 */
package com.talbetor.mommytv.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.models.event.WatchEvent;

import org.greenrobot.eventbus.EventBus;

public class AlarmPublisher extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses the application context from MyApplication rather than the context argument.
        CacheHelper.getInstance(MyApplication.getInstance()).setWatch(false);
        CacheHelper.getInstance(MyApplication.getInstance()).setAlarm(false);

        EventBus.getDefault().post(new WatchEvent());
    }
}
