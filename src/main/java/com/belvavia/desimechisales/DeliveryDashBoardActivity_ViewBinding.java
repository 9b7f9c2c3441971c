package com.belvavia.desimechisales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for DeliveryDashBoardActivity: fills its view fields, and unbind clears them.
 */
public class DeliveryDashBoardActivity_ViewBinding implements Unbinder {
  private DeliveryDashBoardActivity target;

  @UiThread
  public DeliveryDashBoardActivity_ViewBinding(DeliveryDashBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDashBoardActivity_ViewBinding(DeliveryDashBoardActivity target, View source) {
    this.target = target;

    target.textUserName = Utils.findOptionalViewAsType(source, R.id.txt_Title, "field 'textUserName'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", CircleImageView.class);
    target.recycler = Utils.findOptionalViewAsType(source, R.id.recycle, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDashBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUserName = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.userImage = null;
    target.recycler = null;
  }
}
