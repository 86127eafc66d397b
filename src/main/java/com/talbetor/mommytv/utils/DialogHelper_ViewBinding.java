/*
 * Looks up each DialogHelper view by id in the given root and assigns it to the matching field;
 * findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
 * name appears in that error. unbind nulls all six fields.
 */
package com.talbetor.mommytv.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbetor.mommytv.R;

public class DialogHelper_ViewBinding implements Unbinder {
  private DialogHelper target;

  /**
   * Must run on the UI thread, as it touches views.
   */
  @UiThread
  public DialogHelper_ViewBinding(DialogHelper target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTextView'", TextView.class);
    target.negativeTextView = Utils.findRequiredViewAsType(source, R.id.negative, "field 'negativeTextView'", TextView.class);
    target.positiveTextView = Utils.findRequiredViewAsType(source, R.id.positive, "field 'positiveTextView'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogHelper target = this.target;
    // Because target is nulled first, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.negativeTextView = null;
    target.positiveTextView = null;
    target.container = null;
    target.editText = null;
  }
}
