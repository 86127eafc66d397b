/*
 * Connects HomeActivity's annotated fields to views in its layout and wires the three clickable
 * views to onHamburgerClicked, onLangClicked and onPlayClicked. ButterKnife.bind in
 * HomeActivity.onCreate creates it. The constructor looks up every view, and unbind later nulls
 * those fields and removes the listeners it set.
 */
package com.talbetor.mommytv.activities.home;

import android.view.View;
import android.widget.ImageView;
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

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View hamburgerIvView;

  private View langTvView;

  private View playRlView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content are found;
    // setContentView has to run first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.categories_recycler_view, "field 'categoriesRecyclerView'", RecyclerView.class);
    target.cartoonsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cartoons_recycler_view, "field 'cartoonsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hamburger_iv, "field 'hamburgerIv' and method 'onHamburgerClicked'");
    target.hamburgerIv = Utils.castView(view, R.id.hamburger_iv, "field 'hamburgerIv'", ImageView.class);
    // The clickable views are kept so unbind can remove their listeners later.
    hamburgerIvView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the drawer
    // and close it again at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHamburgerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lang_tv, "field 'langTv' and method 'onLangClicked'");
    target.langTv = Utils.castView(view, R.id.lang_tv, "field 'langTv'", TextView.class);
    langTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLangClicked();
      }
    });
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", ImageView.class);
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rate_bar, "field 'rateBar'", MaterialRatingBar.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_rl, "field 'playRl' and method 'onPlayClicked'");
    target.playRl = Utils.castView(view, R.id.play_rl, "field 'playRl'", RelativeLayout.class);
    playRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // target is nulled below, so a second unbind call throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRecyclerView = null;
    target.cartoonsRecyclerView = null;
    target.hamburgerIv = null;
    target.langTv = null;
    target.topIv = null;
    target.rateBar = null;
    target.nameTv = null;
    target.descTv = null;
    target.playRl = null;

    // Removing the listeners stops the views from holding on to the activity through these
    // anonymous listeners.
    hamburgerIvView.setOnClickListener(null);
    hamburgerIvView = null;
    langTvView.setOnClickListener(null);
    langTvView = null;
    playRlView.setOnClickListener(null);
    playRlView = null;
  }
}
