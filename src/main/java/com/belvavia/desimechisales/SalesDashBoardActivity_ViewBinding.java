package com.belvavia.desimechisales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for SalesDashBoardActivity: fills its view fields and sends clicks on
 * btn_new_lead to onNewLeadClicked. unbind undoes both.
 */
public class SalesDashBoardActivity_ViewBinding implements Unbinder {
  private SalesDashBoardActivity target;

  private View viewbtn_new_lead;

  @UiThread
  public SalesDashBoardActivity_ViewBinding(SalesDashBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesDashBoardActivity_ViewBinding(final SalesDashBoardActivity target, View source) {
    this.target = target;

    View view;
    target.textUserName = Utils.findOptionalViewAsType(source, R.id.txt_Title, "field 'textUserName'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", CircleImageView.class);
    target.recyclerBooking = Utils.findRequiredViewAsType(source, R.id.recycle_booking, "field 'recyclerBooking'", RecyclerView.class);
    target.recyclerLead = Utils.findRequiredViewAsType(source, R.id.recycle_lead, "field 'recyclerLead'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_new_lead, "method 'onNewLeadClicked'");
    viewbtn_new_lead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewLeadClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDashBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUserName = null;
    target.toolbar = null;
    target.userImage = null;
    target.recyclerBooking = null;
    target.recyclerLead = null;

    viewbtn_new_lead.setOnClickListener(null);
    viewbtn_new_lead = null;
  }
}
