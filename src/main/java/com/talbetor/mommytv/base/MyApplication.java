/*
 * Sets up process-wide services when the app starts: static references to itself, Firebase, mobile
 * ads, Crashlytics through Fabric, the default Calligraphy font settings and the dependency
 * component. It also watches connectivity and posts a NetworkChangedEvent on the default EventBus
 * for each change. In attachBaseContext it installs multidex and passes the base context with "tr"
 * to LocaleHelper.onAttach.
 */
package com.talbetor.mommytv.base;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.models.event.NetworkChangedEvent;
import com.talbetor.mommytv.utils.LocaleHelper;

import io.fabric.sdk.android.Fabric;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApplication extends MultiDexApplication {

    private ApiComponent mApiComponent;

    private static Context context;
    public static MyApplication app;

    public static Context getInstance() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set before any other setup, so getInstance and getApp return null only
        // until onCreate starts; AlarmPublisher reads the context through getInstance.
        context = this;
        app = this;

        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        Fabric.with(context, new Crashlytics());

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("assets")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        // Built once per process; getNetComponent returns null if called before this line.
        mApiComponent = DaggerApiComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule("https://"))
                .build();


        // Connectivity is observed on the io scheduler and delivered on the main thread, so each
        // event is posted from the main thread.
        ReactiveNetwork
                .observeNetworkConnectivity(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    if (connectivity.available()) {
                        EventBus.getDefault().post(new NetworkChangedEvent(true));
                    } else {
                        EventBus.getDefault().post(new NetworkChangedEvent(false));
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex must be installed here, before onCreate, so classes in secondary dex files can
        // load.
        MultiDex.install(this);
        LocaleHelper.onAttach(base, "tr");
    }

    public static MyApplication getApp() {
        return app;
    }

    public ApiComponent getNetComponent() {
        return mApiComponent;
    }
}
