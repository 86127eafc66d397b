/*
 * Shows the splash layout and, one second later, checks the network. With a network it opens the
 * home screen and closes itself. Without one it posts NetworkChangedEvent(false) on the default
 * EventBus and stays open. The Handler holds that delayed check, and onDestroy removes it so a
 * closed splash never opens home. attachBaseContext first wraps the incoming context through
 * LocaleHelper, so resources load in the cached language.
 */
package com.talbetor.mommytv.activities.splash;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbetor.mommytv.R;
import com.talbetor.mommytv.activities.home.HomeActivity;
import com.talbetor.mommytv.base.BaseActivity;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.models.event.NetworkChangedEvent;
import com.talbetor.mommytv.utils.GeneralUtils;
import com.talbetor.mommytv.utils.LocaleHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends BaseActivity implements SplashActivityContract.View {

    @BindView(R.id.image_view)
    ImageView imageView;

    SplashActivityPresenter presenter;

    @Inject
    GeneralUtils utils;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        presenter = new SplashActivityPresenter();
        presenter.attachView(this);
        // The delayed task reads utils, so injection has to be done before it runs; the task runs
        // a second after onCreate, so the injection here finishes first.
        MyApplication.getApp().getNetComponent().inject(this);

        // The check runs once: with no network nothing retries, and the activity stays on screen
        // after posting the event.
        handler.postDelayed(() -> {
            if (utils.isNetworkAvailable()) {
                startActivity(HomeActivity.createSimpleIntent(this));
                finish();
            } else {
                EventBus.getDefault().post(new NetworkChangedEvent(false));
            }
        }, 1000L);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // one-second check, so it cannot start HomeActivity after this activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
