/*
 * A LinearLayout that inflates the drawer layout, binds its five buttons with ButterKnife, and
 * forwards each click to one DrawerViewClickListener. Both constructors run init, which injects
 * dependencies, then inflates and binds, then hides the remove-ads button for ad-free users. The
 * binding is released when the view is detached and made again when it is attached, so the button
 * fields hold views only while a binding is live. setListener must be called before any button is
 * clicked, because onViewClicked calls the listener without a null check.
 */
package com.talbetor.mommytv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talbetor.mommytv.R;
import com.talbetor.mommytv.base.CacheHelper;
import com.talbetor.mommytv.base.Constants;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.utils.GeneralUtils;

import javax.inject.Inject;

public class DrawerView extends LinearLayout {


    //***************************************
    //*       Attributes                    *
    //***************************************

    private Context context;
    /**
     * Null means no live binding; onAttachedToWindow relies on this to decide whether to bind.
     */
    private Unbinder unbinder;
    private DrawerViewClickListener listener;
    @BindView(R.id.request_button)
    LinearLayout requestButton;
    @BindView(R.id.timer_button)
    LinearLayout timerButton;
    @BindView(R.id.contact_us_button)
    LinearLayout contactUsButton;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.remove_ads_button)
    LinearLayout removeAdsButton;


    /**
     * Filled by DrawerView_MembersInjector through the component call in init; it is
     * package-visible so that injector can write it.
     */
    @Inject
    GeneralUtils utils;


    //***************************************
    //*       Constructor(s)                *
    //***************************************

    public DrawerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DrawerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    //***************************************
    //*       Init                          *
    //***************************************
    private void init() {
        MyApplication.getApp().getNetComponent().inject(this);
        // inflate adds the layout's children to this view and returns this view, so the binding
        // finds the buttons among its own children.
        unbinder = ButterKnife.bind(this, inflate(getContext(), R.layout.drawer_layout, this));
        // The AD_FREE flag is read only here, so a later change is not shown until a new
        // DrawerView is built.
        if (CacheHelper.getInstance(context).getBool(Constants.AD_FREE)) {
            removeAdsButton.setVisibility(View.GONE);
        }
    }


    //***************************************
    //*       Getters & Setters             *
    //***************************************
    public void setListener(DrawerViewClickListener listener) {
        this.listener = listener;
    }


    //***************************************
    //*       Events Handler(s)             *
    //***************************************

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs when this view comes from XML. It binds again over the same children, replacing the
        // Unbinder from init and installing fresh click listeners on the buttons.
        unbinder = ButterKnife.bind(this);

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach a binding already exists, so this only binds after a detach has
        // cleared it.
        if (unbinder == null) unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the binding; it is made again when the view is attached again.
        unbinder.unbind();
        unbinder = null;

    }

    @OnClick({R.id.request_button, R.id.timer_button, R.id.contact_us_button, R.id.share_button, R.id.remove_ads_button})
    public void onViewClicked(View view) {
        // Each button id maps to exactly one listener callback; any other id does nothing.
        switch (view.getId()) {
            case R.id.request_button:
                listener.onRequestClicked();
                break;
            case R.id.timer_button:
                listener.onTimerClicked();
                break;
            case R.id.contact_us_button:
                listener.onContactClicked();
                break;
            case R.id.share_button:
                listener.onShareClicked();
                break;
            case R.id.remove_ads_button:
                listener.onRemoveAdsClicked();
                break;
        }
    }


    //***************************************
    //*       Interfaces                    *
    //***************************************

    public interface DrawerViewClickListener {
        /**
         * Callbacks, one per drawer button, called from onViewClicked on the UI thread.
         */
        void onRequestClicked();

        void onTimerClicked();

        void onContactClicked();

        void onShareClicked();

        void onRemoveAdsClicked();
    }


}
