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

  private View view7f080069;

  private View view7f08007a;

  private View view7f0800e2;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.categories_recycler_view, "field 'categoriesRecyclerView'", RecyclerView.class);
    target.cartoonsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cartoons_recycler_view, "field 'cartoonsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hamburger_iv, "field 'hamburgerIv' and method 'onHamburgerClicked'");
    target.hamburgerIv = Utils.castView(view, R.id.hamburger_iv, "field 'hamburgerIv'", ImageView.class);
    view7f080069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHamburgerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lang_tv, "field 'langTv' and method 'onlangClicked'");
    target.langTv = Utils.castView(view, R.id.lang_tv, "field 'langTv'", TextView.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlangClicked();
      }
    });
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", ImageView.class);
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rate_bar, "field 'rateBar'", MaterialRatingBar.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_rl, "field 'playRl' and method 'onPlayClicked'");
    target.playRl = Utils.castView(view, R.id.play_rl, "field 'playRl'", RelativeLayout.class);
    view7f0800e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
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

    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
  }
}
