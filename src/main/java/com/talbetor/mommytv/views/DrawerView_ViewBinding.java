/*
 * Connects DrawerView's five button fields to views found under a source view and sends each
 * button's clicks to DrawerView.onViewClicked. For each button, the constructor finds the view by
 * id, checks its type, stores it in the target field, keeps its own reference to it and installs a
 * click listener. unbind undoes all of this, and an instance allows only one unbind.
 */
package com.talbetor.mommytv.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbetor.mommytv.R;

public class DrawerView_ViewBinding implements Unbinder {
  private DrawerView target;

  private View requestButtonView;

  private View timerButtonView;

  private View contactUsButtonView;

  private View shareButtonView;

  private View removeAdsButtonView;

  @UiThread
  public DrawerView_ViewBinding(DrawerView target) {
    // Using the target as its own source means the ids are looked up among DrawerView's
    // descendants, so the layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public DrawerView_ViewBinding(final DrawerView target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not found; the description text names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.request_button, "field 'requestButton' and method 'onViewClicked'");
    // Throws if the found view is not a LinearLayout.
    target.requestButton = Utils.castView(view, R.id.request_button, "field 'requestButton'", LinearLayout.class);
    requestButtonView = view;
    // The debouncing listener filters out rapid repeat clicks and passes the clicked view on;
    // onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timer_button, "field 'timerButton' and method 'onViewClicked'");
    target.timerButton = Utils.castView(view, R.id.timer_button, "field 'timerButton'", LinearLayout.class);
    timerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_button, "field 'contactUsButton' and method 'onViewClicked'");
    target.contactUsButton = Utils.castView(view, R.id.contact_us_button, "field 'contactUsButton'", LinearLayout.class);
    contactUsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'onViewClicked'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_ads_button, "field 'removeAdsButton' and method 'onViewClicked'");
    target.removeAdsButton = Utils.castView(view, R.id.remove_ads_button, "field 'removeAdsButton'", LinearLayout.class);
    removeAdsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerView target = this.target;
    // A null target marks a binding that has already been cleared, so a second unbind throws
    // instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves DrawerView with no references to the old child views.
    target.requestButton = null;
    target.timerButton = null;
    target.contactUsButton = null;
    target.shareButton = null;
    target.removeAdsButton = null;

    // Removing the listeners stops clicks from reaching the target and drops the anonymous
    // listeners that hold it.
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;
    timerButtonView.setOnClickListener(null);
    timerButtonView = null;
    contactUsButtonView.setOnClickListener(null);
    contactUsButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    removeAdsButtonView.setOnClickListener(null);
    removeAdsButtonView = null;
  }
}
