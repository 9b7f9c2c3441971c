package com.belvavia.desimechisales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for DeliveryDetailOneActivity: fills its view fields and sends clicks on
 * btnMap and btnAction to onViewClicked. unbind undoes both.
 */
public class DeliveryDetailOneActivity_ViewBinding implements Unbinder {
  private DeliveryDetailOneActivity target;

  private View viewbtnMap;
  private View viewbtnAction;

  @UiThread
  public DeliveryDetailOneActivity_ViewBinding(DeliveryDetailOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDetailOneActivity_ViewBinding(final DeliveryDetailOneActivity target, View source) {
    this.target = target;

    View view;
    target.textUserName = Utils.findOptionalViewAsType(source, R.id.txt_Title, "field 'textUserName'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", CircleImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.bike = Utils.findRequiredViewAsType(source, R.id.bike, "field 'bike'", TextView.class);
    target.regNo = Utils.findRequiredViewAsType(source, R.id.reg_no, "field 'regNo'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnMap, "field 'btnMap' and method 'onViewClicked'");
    target.btnMap = Utils.castView(view, R.id.btnMap, "field 'btnMap'", Button.class);
    viewbtnMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    viewbtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDetailOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUserName = null;
    target.toolbar = null;
    target.userImage = null;
    target.status = null;
    target.date = null;
    target.action = null;
    target.customer = null;
    target.mobile = null;
    target.bike = null;
    target.regNo = null;
    target.orderNo = null;
    target.address = null;
    target.remarks = null;
    target.btnMap = null;
    target.btnAction = null;

    viewbtnMap.setOnClickListener(null);
    viewbtnMap = null;
    viewbtnAction.setOnClickListener(null);
    viewbtnAction = null;
  }
}
