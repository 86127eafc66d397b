/*
 * Checks the splash screen and the connection dialog, advancing the main looper's clock by hand
 * with idleFor so the splash's one-second delay can be split at 900 ms. Network changes are pushed
 * to every callback the app registered with ConnectivityManager. An online splash must start
 * HomeActivity and finish, and an offline one must stay and show the connection_error dialog. That
 * dialog's negative button finishes the screen it is on.
 */
package com.talbetor.mommytv.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.talbetor.mommytv.AppTestSupport;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.activities.home.HomeActivity;
import com.talbetor.mommytv.base.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

public class StartTest extends AppTestSupport {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void onlineSplashGoesHomeAfterOneSecond() {
        assertTrue(app instanceof MyApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // At 900 ms nothing has started; the next 100 ms reaches one second, when home is started
        // and the splash is finishing. peekNextStartedActivity leaves the intent in place for
        // next() to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(splash.isFinishing());
        HomeActivity home = next(splash, HomeActivity.class);
        assertEquals("TR", ((android.widget.TextView) home.findViewById(R.id.lang_tv)).getText().toString());
    }

    @Test
    public void offlineSplashStaysAndShowsTheConnectionDialog() {
        // A null active network is how ConnectivityManager reports no connection. It is set before
        // the splash is built, so the splash's first check already finds none.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertTrue(dialogTexts().contains(app.getString(R.string.connection_error)));
    }

    @Test
    public void connectionDialogShowsWhileOfflineAndItsButtonClosesTheScreen() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default active network is kept as the connected info to report later. offline is a
        // Wi-Fi info built disconnected, so its isConnected() is false.
        NetworkInfo online = manager.getActiveNetworkInfo();
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        HomeActivity home = start(HomeActivity.class);
        String title = app.getString(R.string.connection_error);

        // Each report must show or hide the same dialog. Going offline shows it, and coming back
        // online dismisses it without finishing home. Going offline again shows a new one whose
        // negative button finishes home.
        reportNetwork(manager, offline);
        assertTrue(dialogTexts().contains(title));
        reportNetwork(manager, online);
        assertFalse(dialogTexts().contains(title));
        assertFalse(home.isFinishing());

        reportNetwork(manager, offline);
        ShadowDialog.getLatestDialog().findViewById(R.id.negative).performClick();
        assertTrue(home.isFinishing());
    }

    /** Connectivity changes as Android reports them to the app's connectivity watch. */
    private static void reportNetwork(ConnectivityManager manager, NetworkInfo info) {
        // The active network is set before the callbacks run, so a callback that rereads
        // ConnectivityManager sees the new state. Each registered callback then gets onAvailable
        // or onLost, the Network handle with id 1 is only passed along, and idle() runs what the
        // callbacks posted.
        shadowOf(manager).setActiveNetworkInfo(info);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (info.isConnected()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
        idle();
    }
}
