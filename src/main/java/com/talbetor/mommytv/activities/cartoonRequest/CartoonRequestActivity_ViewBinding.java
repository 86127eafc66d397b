/*
 * Connects CartoonRequestActivity to its layout. It finds the back image, the text field and the
 * send button by id, stores them in the activity's fields and sends clicks on both clickable views
 * to onViewClicked. unbind reverses this, clearing the fields and listeners so the views no longer
 * reference the activity.
 */
package com.talbetor.mommytv.activities.cartoonRequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbetor.mommytv.R;

public class CartoonRequestActivity_ViewBinding implements Unbinder {
  private CartoonRequestActivity target;

  private View backIvView;

  private View sendBtnView;

  @UiThread
  public CartoonRequestActivity_ViewBinding(CartoonRequestActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartoonRequestActivity_ViewBinding(final CartoonRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a removed or renamed view
    // fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on send normally issues one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cartoonEt = Utils.findRequiredViewAsType(source, R.id.cartoon_et, "field 'cartoonEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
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
    CartoonRequestActivity target = this.target;
    // A second unbind call finds target already null and throws, so the binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.cartoonEt = null;
    target.sendBtn = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
