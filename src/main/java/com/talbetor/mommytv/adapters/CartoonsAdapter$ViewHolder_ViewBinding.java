/*
 * Connects a cartoon row's holder to its views. The constructor looks up four required views by id
 * in the row and stores each in the matching holder field. unbind clears those fields exactly
 * once. A view that is missing or of another type makes the lookup throw during construction, with
 * the quoted field name in the message.
 */
package com.talbetor.mommytv.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbetor.mommytv.R;

public class CartoonsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartoonsAdapter.ViewHolder target;

  @UiThread
  public CartoonsAdapter$ViewHolder_ViewBinding(CartoonsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks that it is of the given class, so the layout and
    // the field types must agree.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartoonsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTv = null;
    target.descTv = null;
    target.rootLl = null;
  }
}
