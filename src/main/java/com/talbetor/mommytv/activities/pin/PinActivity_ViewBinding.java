/*
 * Finds the timer screen's views in the activity's window, writes them to PinActivity's fields and
 * attaches debounced click listeners that call onBackClicked and onStartClicked. It keeps the two
 * clicked views so unbind can remove their listeners. unbind also nulls the fields, and a second
 * call throws.
 */
package com.talbetor.mommytv.activities.pin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbetor.mommytv.R;

/**
 * Binds the timer screen's views and its back and start click handlers; unbind clears them.
 */
public class PinActivity_ViewBinding implements Unbinder {
  private PinActivity target;

  /**
   * Kept only so unbind can detach the listener set on it.
   */
  private View backIvView;

  private View startBtnView;

  @UiThread
  public PinActivity_ViewBinding(PinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinActivity_ViewBinding(final PinActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view points
    // to both.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The library's debounce flag is static, so one click blocks clicks on every such listener
    // until a reset posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", NumberPicker.class);
    target.pinEt = Utils.findRequiredViewAsType(source, R.id.pin_et, "field 'pinEt'", EditText.class);
    // start_btn has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.start_btn, "method 'onStartClicked'");
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.timePicker = null;
    target.pinEt = null;

    // Removing the listeners stops the views from holding references that lead back to the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
