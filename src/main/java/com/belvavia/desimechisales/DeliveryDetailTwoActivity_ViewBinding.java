/*
 * Connects DeliveryDetailTwoActivity's annotated fields to the views of its layout and clears them
 * again. The constructor searches a source view for each id and stores the results in the activity
 * fields. The title and toolbar lookups may yield null, while every other id must be present. The
 * Proceed button's clicks are routed to onViewClicked. unbind nulls the fields and detaches that
 * listener, and it may succeed only once.
 */
package com.belvavia.desimechisales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryDetailTwoActivity_ViewBinding implements Unbinder {
  private DeliveryDetailTwoActivity target;

  private View btnProceedView;

  @UiThread
  public DeliveryDetailTwoActivity_ViewBinding(DeliveryDetailTwoActivity target) {
    // Searching from the decor view covers the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDetailTwoActivity_ViewBinding(final DeliveryDetailTwoActivity target, View source) {
    this.target = target;

    View view;
    target.textUserName = Utils.findOptionalViewAsType(source, R.id.txt_Title, "field 'textUserName'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is kept in btnProceedView so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycleDocs = Utils.findRequiredViewAsType(source, R.id.recycleDocsImage, "field 'recycleDocs'", RecyclerView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.bike = Utils.findRequiredViewAsType(source, R.id.bike, "field 'bike'", TextView.class);
    target.regNo = Utils.findRequiredViewAsType(source, R.id.reg_no, "field 'regNo'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.customerComments = Utils.findRequiredViewAsType(source, R.id.customer_comments, "field 'customerComments'", EditText.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDetailTwoActivity target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUserName = null;
    target.toolbar = null;
    target.btnProceed = null;
    target.recycle = null;
    target.recycleDocs = null;
    target.date = null;
    target.action = null;
    target.customer = null;
    target.mobile = null;
    target.bike = null;
    target.regNo = null;
    target.remarks = null;
    target.customerComments = null;
    target.userImage = null;

    // Clearing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
