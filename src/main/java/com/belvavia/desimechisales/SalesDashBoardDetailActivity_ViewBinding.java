/*
 * Binds the views of a SalesDashBoardDetailActivity layout into the activity's fields, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view.
 * The two-argument constructor does the same lookups from any given root view. unbind may run
 * once: it nulls every bound field, and a second call throws.
 */
package com.belvavia.desimechisales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SalesDashBoardDetailActivity_ViewBinding implements Unbinder {
  private SalesDashBoardDetailActivity target;

  @UiThread
  public SalesDashBoardDetailActivity_ViewBinding(SalesDashBoardDetailActivity target) {
    // Searching from the decor view reaches every view in the activity's window, so this form only
    // finds the fields once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesDashBoardDetailActivity_ViewBinding(SalesDashBoardDetailActivity target, View source) {
    this.target = target;

    // The first three lookups are optional, so a layout without txt_Title, toolbar or recycle_book
    // leaves that field null. Every later lookup is required and throws if the id is missing or
    // the view has another type.
    target.textUserName = Utils.findOptionalViewAsType(source, R.id.txt_Title, "field 'textUserName'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler_book = Utils.findOptionalViewAsType(source, R.id.recycle_book, "field 'recycler_book'", RecyclerView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
    target.txtElgIncetv = Utils.findRequiredViewAsType(source, R.id.txtElgIncetv, "field 'txtElgIncetv'", TextView.class);
    target.txtCanclns = Utils.findRequiredViewAsType(source, R.id.txtCanclns, "field 'txtCanclns'", TextView.class);
    target.txtNetPay = Utils.findRequiredViewAsType(source, R.id.txtNetPay, "field 'txtNetPay'", TextView.class);
    target.txtPending = Utils.findRequiredViewAsType(source, R.id.txtPending, "field 'txtPending'", TextView.class);
    target.txtIncentive = Utils.findRequiredViewAsType(source, R.id.txtIncentive, "field 'txtIncentive'", TextView.class);
    target.txtHElgIncetv = Utils.findRequiredViewAsType(source, R.id.txt_h_ElgIncetv, "field 'txtHElgIncetv'", TextView.class);
    target.txtHPending = Utils.findRequiredViewAsType(source, R.id.txt_h_Pending, "field 'txtHPending'", TextView.class);
    target.txtHCanclns = Utils.findRequiredViewAsType(source, R.id.txt_h_Canclns, "field 'txtHCanclns'", TextView.class);
    target.txtHNetPay = Utils.findRequiredViewAsType(source, R.id.txt_h_NetPay, "field 'txtHNetPay'", TextView.class);
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDashBoardDetailActivity target = this.target;
    // Reading and then clearing the single target reference is what makes a repeated unbind fail
    // at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the activity no longer holds its views, so code that runs after unbind
    // must not touch these fields.
    target.textUserName = null;
    target.toolbar = null;
    target.recycler_book = null;
    target.userImage = null;
    target.txtElgIncetv = null;
    target.txtCanclns = null;
    target.txtNetPay = null;
    target.txtPending = null;
    target.txtIncentive = null;
    target.txtHElgIncetv = null;
    target.txtHPending = null;
    target.txtHCanclns = null;
    target.txtHNetPay = null;
    target.txtHeading = null;
  }
}
