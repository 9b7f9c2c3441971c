/*
 * Connects BookViewActivity's view fields to the views in its layout, and later clears them. The
 * constructor looks up each view by ID under a root view. The title, toolbar and edit views are
 * optional and are left null when absent. The remaining fields are required, and binding fails
 * with an exception naming the field if such a view is missing or of another type. unbind clears
 * every field and may be called only once per instance.
 */
package com.belvavia.desimechisales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind; a null value marks the bindings as cleared.
   */
  private BookViewActivity target;

  /**
   * Searches under the window's decor view, so it finds the views only after the activity's
   * content view has been set.
   */
  @UiThread
  public BookViewActivity_ViewBinding(BookViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookViewActivity_ViewBinding(BookViewActivity target, View source) {
    this.target = target;

    // These three use the optional lookup, matching the @Nullable fields, so a layout without a
    // title, toolbar or edit view still binds.
    target.textUserName = Utils.findOptionalViewAsType(source, R.id.txt_Title, "field 'textUserName'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editToolBar = Utils.findOptionalViewAsType(source, R.id.txt_edit, "field 'editToolBar'", TextView.class);
    // Required lookups: each one throws an exception whose message includes the quoted field
    // description when the ID is absent from the layout or the view is not of the requested class.
    target.txtCampaign = Utils.findRequiredViewAsType(source, R.id.txt_campaign, "field 'txtCampaign'", EditText.class);
    target.txtFname = Utils.findRequiredViewAsType(source, R.id.txt_fname, "field 'txtFname'", EditText.class);
    target.txtLname = Utils.findRequiredViewAsType(source, R.id.txt_lname, "field 'txtLname'", EditText.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txtMobile'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", EditText.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", EditText.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txt_model, "field 'txtModel'", EditText.class);
    target.txtCapicity = Utils.findRequiredViewAsType(source, R.id.txt_capicity, "field 'txtCapicity'", EditText.class);
    target.txtBIkeColor = Utils.findRequiredViewAsType(source, R.id.txt_color, "field 'txtBIkeColor'", EditText.class);
    target.txtRegNo = Utils.findRequiredViewAsType(source, R.id.txt_reg_no, "field 'txtRegNo'", EditText.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txtBrand'", EditText.class);
    target.txtServiceType = Utils.findRequiredViewAsType(source, R.id.txt_service_type, "field 'txtServiceType'", EditText.class);
    target.txtOilType = Utils.findRequiredViewAsType(source, R.id.txt_oil_type, "field 'txtOilType'", EditText.class);
    target.txtOilbrand = Utils.findRequiredViewAsType(source, R.id.txt_oilbrand, "field 'txtOilbrand'", EditText.class);
    target.txtLabourCost = Utils.findRequiredViewAsType(source, R.id.txt_labour_cost, "field 'txtLabourCost'", EditText.class);
    target.txtEngineOil = Utils.findRequiredViewAsType(source, R.id.txt_engine_oil, "field 'txtEngineOil'", EditText.class);
    target.txtWash = Utils.findRequiredViewAsType(source, R.id.txt_wash, "field 'txtWash'", EditText.class);
    target.txtServiceCost = Utils.findRequiredViewAsType(source, R.id.txt_service_cost, "field 'txtServiceCost'", EditText.class);
    target.txtCampDisc = Utils.findRequiredViewAsType(source, R.id.txt_camp_disc, "field 'txtCampDisc'", EditText.class);
    target.txtPaybleCost = Utils.findRequiredViewAsType(source, R.id.txt_payble_cost, "field 'txtPaybleCost'", EditText.class);
    target.txtServiceDate = Utils.findRequiredViewAsType(source, R.id.txt_service_date, "field 'txtServiceDate'", TextView.class);
    target.txtServiceTime = Utils.findRequiredViewAsType(source, R.id.txt_service_time, "field 'txtServiceTime'", TextView.class);
    target.txtPickTime = Utils.findRequiredViewAsType(source, R.id.txt_pick_time, "field 'txtPickTime'", EditText.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txt_payment_type, "field 'txtPaymentType'", EditText.class);
    target.txtAdvance = Utils.findRequiredViewAsType(source, R.id.txt_advance, "field 'txtAdvance'", EditText.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
  }

  /**
   * Clears the activity's view fields so that it no longer references the views. A second call on
   * the same instance throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookViewActivity target = this.target;
    // The stored target also serves as the marker for an earlier unbind: null means unbind has
    // already run. It is cleared before the fields are, so the instance counts as unbound from
    // this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor, the optional ones included, is nulled here.
    target.textUserName = null;
    target.toolbar = null;
    target.editToolBar = null;
    target.txtCampaign = null;
    target.txtFname = null;
    target.txtLname = null;
    target.txtMobile = null;
    target.txtEmail = null;
    target.txtLocation = null;
    target.txtModel = null;
    target.txtCapicity = null;
    target.txtBIkeColor = null;
    target.txtRegNo = null;
    target.txtBrand = null;
    target.txtServiceType = null;
    target.txtOilType = null;
    target.txtOilbrand = null;
    target.txtLabourCost = null;
    target.txtEngineOil = null;
    target.txtWash = null;
    target.txtServiceCost = null;
    target.txtCampDisc = null;
    target.txtPaybleCost = null;
    target.txtServiceDate = null;
    target.txtServiceTime = null;
    target.txtPickTime = null;
    target.txtPaymentType = null;
    target.txtAdvance = null;
    target.userImage = null;
  }
}
