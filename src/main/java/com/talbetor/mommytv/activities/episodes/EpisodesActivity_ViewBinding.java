/*
 * Connects EpisodesActivity to its layout. It finds eight views by id, assigns them to the
 * activity's fields and attaches click handlers to the back image and the play area. unbind clears
 * every field and both listeners so the views stop referencing the activity.
 */
package com.talbetor.mommytv.activities.episodes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbetor.mommytv.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EpisodesActivity_ViewBinding implements Unbinder {
  private EpisodesActivity target;

  private View backIvView;

  private View playRlView;

  @UiThread
  public EpisodesActivity_ViewBinding(EpisodesActivity target) {
    // Binds against the decor view so any id in the window's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpisodesActivity_ViewBinding(final EpisodesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws during binding, with the quoted description naming the field and method,
    // rather than leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Back clicks go to onBackClicked, which finishes the activity. The debouncing listener drops
    // taps that arrive before the previous click is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", ImageView.class);
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rate_bar, "field 'rateBar'", MaterialRatingBar.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    // Play is the other clickable view; its reference is kept in playRlView so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.play_rl, "field 'playRl' and method 'onPlayClicked'");
    target.playRl = Utils.castView(view, R.id.play_rl, "field 'playRl'", RelativeLayout.class);
    playRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayClicked();
      }
    });
    target.cartoonsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cartoons_recycler_view, "field 'cartoonsRecyclerView'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodesActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.topIv = null;
    target.rateBar = null;
    target.nameLl = null;
    target.playRl = null;
    target.cartoonsRecyclerView = null;
    target.nameTv = null;
    target.descTv = null;

    // The listeners reach the activity through their captured target, so they are removed as well
    // as the fields.
    backIvView.setOnClickListener(null);
    backIvView = null;
    playRlView.setOnClickListener(null);
    playRlView = null;
  }
}
