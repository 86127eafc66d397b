/*
 * Converts between dp and pixels and reads screen size, action bar height and connectivity, each
 * through the Application's resources or system services.
 */
package com.talbetor.mommytv.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

public class GeneralUtils {
    Application application;
    public GeneralUtils(Application application) {
        this.application = application;
    }
    /**
     * applyDimension multiplies dp by the display density and the cast truncates; at density 2.75,
     * 10 dp gives 27.5 and returns 27.
     */
    public int dpTopixel(int dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,application.getResources().getDisplayMetrics());
    }
    /**
     * Divides by density with truncation: 1080 px at density 2.75 gives 392.7, returned as 392.
     */
    public int px2dp(int px) {
        return (int) (px / application.getResources().getDisplayMetrics().density);
    }

    /**
     * Reads the default display's width in pixels; px2dp unboxes the Integer.
     */
    public Integer getScreenWidth(){
        WindowManager windowManager = (WindowManager)application.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getWidth();
    }

    public Integer getScreenHeight(){
        WindowManager windowManager = (WindowManager)application.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getHeight();
    }

    public int getScreenHeightAsDp() {
        return px2dp(getScreenHeight());
    }

    public int getScreenWidthAsDp() {
        return px2dp(getScreenWidth());
    }

    /**
     * Resolves the theme's actionBarSize attribute and converts it to pixels using the display
     * metrics; the fraction is truncated.
     */
    public int getActionBarSize(){
        TypedValue tv = new TypedValue();
        application.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);

        // Create a new DisplayMetrics object
        DisplayMetrics metrics = new DisplayMetrics();

        // Get the WindowManager
        WindowManager windowManager = (WindowManager) application
                .getSystemService(Context.WINDOW_SERVICE);
        // Fetch the metrics
        windowManager.getDefaultDisplay().getMetrics(metrics);

        return (int) tv.getDimension(metrics);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives null, which returns false.
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
}
