/*
 * Base for the app's activities: onCreate records the activity in a static slot and builds a
 * CacheHelper, a DialogHelper and a spinner HUD, and it locks portrait orientation. The activity
 * stays registered on the default EventBus from onStart to onDestroy, and its @Subscribe handlers
 * react on the main thread to network and watch events by driving the one dialogHelper. The pin
 * flow checks the entered pin against CacheHelper and relaunches HomeActivity through restart.
 */
package com.talbetor.mommytv.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.activities.home.HomeActivity;
import com.talbetor.mommytv.models.event.NetworkChangedEvent;
import com.talbetor.mommytv.models.event.RemoveAdsEvent;
import com.talbetor.mommytv.models.event.WatchEvent;
import com.talbetor.mommytv.utils.DialogHelper;
import com.talbetor.mommytv.utils.LocaleHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements BaseContract.View, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the activity that most recently ran onCreate. getInstance returns that activity, or
     * null before any activity has been created and once that activity is destroyed.
     */
    private static Context context;

    public String TAG;

    public static Context getInstance() {
        return context;
    }

    public DialogHelper dialogHelper;
    private KProgressHUD progressHUD;
    /**
     * A fresh CacheHelper per activity; it reads and writes the same preferences file as the
     * CacheHelper.getInstance singleton used in onWatchSubscriber.
     */
    CacheHelper cacheHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        TAG = getLocalClassName();
        cacheHelper = new CacheHelper(this);
        MyApplication.getApp().getNetComponent().inject(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dialogHelper = DialogHelper.getInstance(this);

        // The HUD is built here, so showProgress or hideProgress before onCreate would hit a null
        // progressHUD; the user can't cancel it, and it dims the screen behind it by half.
        progressHUD = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.loading))
                .setBackgroundColor(getResources().getColor(R.color.darkGray))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static slot is cleared only if no newer activity has replaced it, so an old activity
        // destroyed after a new one started leaves getInstance pointing at the new one.
        if (context == this) context = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times per instance, and the guard avoids registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onError(String message) {
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton("OK", (di, i) -> di.dismiss())
                .show();
    }

    @Override
    public void onError(int button) {

    }


    @Override
    public void showProgress() {
        progressHUD.show();
    }

    @Override
    public void hideProgress() {
        progressHUD.dismiss();
    }


    @Override
    public void onGlobalLayout() {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the incoming context so inflated views pick up its fonts; LocaleHelper
        // is handed the unwrapped newBase.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        LocaleHelper.onAttach(newBase);
    }

    public void restart() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // CLEAR_TOP finishes any activities above an existing HomeActivity in the task, so restart
        // unwinds to home rather than stacking a new copy above the current screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangedEvent(NetworkChangedEvent event) {
        if (event.isOnline()) {
            hideDialog();
        } else {
            // The pin, info, ads and offline dialogs all share this dialogHelper, so each one
            // resets the positive label, icon, cancelability and edit-text mode before showing;
            // here the only action left is Exit, which finishes this activity.
            dialogHelper.setPositive("");
            dialogHelper.setIcon(R.drawable.ic_no_wifi);
            dialogHelper.setCancelable(false);
            dialogHelper.setNonEditText();
            dialogHelper.setTitle(getString(R.string.connection_error))
                    .setContent(getString(R.string.check_internet_connection))
                    .setNegative(getString(R.string.exit), () -> {
                        finish();
                    }).show();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchSubscriber(WatchEvent event) {
        // Stop relaunches HomeActivity without changing the watch flag; a pin that matches the
        // stored one, ignoring case, sets the watch flag to true and relaunches; a wrong pin only
        // shows a toast.
        showPinDialog(this::restart, (pin, editText) -> {
            if (CacheHelper.getInstance(BaseActivity.this).getPin().equalsIgnoreCase(pin)) {
                CacheHelper.getInstance(BaseActivity.this).setWatch(true);
                restart();
            } else {
                Toast.makeText(BaseActivity.this, getResources().getString(R.string.pin_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showPinDialog(DialogHelper.OnNegativeClickListener listener, DialogHelper.OnEditTextListener editTextListener) {
        // Being non-cancelable, the pin prompt offers only the Continue action, which goes to
        // editTextListener, and the Stop button, which goes to listener.
        dialogHelper.setCancelable(false);
        dialogHelper.showEditText("", getString(R.string.enter_the_pin), getString(R.string.continuee), editTextListener);
        dialogHelper.setTitle(getString(R.string.times_up)).setContent(getString(R.string.to_continue_enter_the_pin)).setNegative(getString(R.string.stop), listener).show();
    }

    @Override
    public void showInfoDialog(String content, String title) {
        dialogHelper.setPositive("");
        dialogHelper.setIcon(R.drawable.ic_no_wifi);
        dialogHelper.setCancelable(false);
        dialogHelper.setNonEditText();
        dialogHelper.setTitle(title)
                .setContent(content)
                .setNegative(getString(R.string.okey), () -> {
                    hideDialog();
                }).show();
    }

    @Override
    public void showRemoveAdsDialog() {
        dialogHelper.setPositive("");
        dialogHelper.setIcon(R.drawable.ic_no_wifi);
        dialogHelper.setCancelable(false);
        dialogHelper.setNonEditText();
        // Yep posts a RemoveAdsEvent on the default EventBus for its subscribers to handle; Nope
        // just hides the dialog.
        dialogHelper.setTitle(getString(R.string.ads))
                .setContent(getString(R.string.wanna_remove_ads))
                .setNegative(getString(R.string.nope), new DialogHelper.OnNegativeClickListener() {
                    @Override
                    public void onNegativeClicked() {
                        hideDialog();
                    }
                }).setPositive(getString(R.string.yep), new DialogHelper.OnPositiveClickListener() {
            @Override
            public void onPositiveClicked() {
                EventBus.getDefault().post(new RemoveAdsEvent());            }
        }).show();
    }

    public void hideDialog() {
        dialogHelper.hide();
    }


}
