/*
 * Connects BookingActivity's view fields to the views in its layout, and later clears them. The
 * lookups are of three kinds. Thirty-four optional typed lookups leave a field null when its ID is
 * absent. Ten plain findViewById calls fetch the spn_ views. Four required typed lookups throw if
 * their view is missing or of another type. unbind nulls all forty-eight fields and may be called
 * only once per instance.
 */
package com.belvavia.desimechisales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and a null value blocks a second
   * unbind.
   */
  private BookingActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view.
   */
  @UiThread
  public BookingActivity_ViewBinding(BookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingActivity_ViewBinding(BookingActivity target, View source) {
    this.target = target;

    // The txt_h_ lookups are optional, so the layout may leave out any of these views. The
    // matching field is then null, and code that uses it has to allow for that.
    target.campain_name = Utils.findOptionalViewAsType(source, R.id.campain_name, "field 'campain_name'", TextView.class);
    target.txt_h_fname = Utils.findOptionalViewAsType(source, R.id.txt_h_fname, "field 'txt_h_fname'", TextView.class);
    target.txt_h_lname = Utils.findOptionalViewAsType(source, R.id.txt_h_lname, "field 'txt_h_lname'", TextView.class);
    target.txt_h_mobile = Utils.findOptionalViewAsType(source, R.id.txt_h_mobile, "field 'txt_h_mobile'", TextView.class);
    target.txt_h_location = Utils.findOptionalViewAsType(source, R.id.txt_h_location, "field 'txt_h_location'", TextView.class);
    target.txt_h_veh_brand = Utils.findOptionalViewAsType(source, R.id.txt_h_veh_brand, "field 'txt_h_veh_brand'", TextView.class);
    target.txt_h_v_model = Utils.findOptionalViewAsType(source, R.id.txt_h_v_model, "field 'txt_h_v_model'", TextView.class);
    target.txt_h_v_eng_cap = Utils.findOptionalViewAsType(source, R.id.txt_h_v_eng_cap, "field 'txt_h_v_eng_cap'", TextView.class);
    target.txt_h_v_reg_no = Utils.findOptionalViewAsType(source, R.id.txt_h_v_reg_no, "field 'txt_h_v_reg_no'", TextView.class);
    target.txt_h_ser_type = Utils.findOptionalViewAsType(source, R.id.txt_h_ser_type, "field 'txt_h_ser_type'", TextView.class);
    target.txt_h_ser_oil_type = Utils.findOptionalViewAsType(source, R.id.txt_h_ser_oil_type, "field 'txt_h_ser_oil_type'", TextView.class);
    target.txt_h_ser_date = Utils.findOptionalViewAsType(source, R.id.txt_h_ser_date, "field 'txt_h_ser_date'", TextView.class);
    target.txt_h_pay_mode = Utils.findOptionalViewAsType(source, R.id.txt_h_pay_mode, "field 'txt_h_pay_mode'", TextView.class);
    target.txt_h_pay_advance = Utils.findOptionalViewAsType(source, R.id.txt_h_pay_advance, "field 'txt_h_pay_advance'", TextView.class);
    target.txt_h_payment_details = Utils.findOptionalViewAsType(source, R.id.txt_h_payment_details, "field 'txt_h_payment_details'", TextView.class);
    target.textUserName = Utils.findOptionalViewAsType(source, R.id.txt_Title, "field 'textUserName'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Several IDs that BookViewActivity_ViewBinding binds as required, such as txt_fname,
    // txt_service_cost and txt_advance, are optional here, so this activity's layout does not have
    // to contain them.
    target.firstName = Utils.findOptionalViewAsType(source, R.id.txt_fname, "field 'firstName'", EditText.class);
    target.lastName = Utils.findOptionalViewAsType(source, R.id.txt_lname, "field 'lastName'", EditText.class);
    target.mobile = Utils.findOptionalViewAsType(source, R.id.txt_mobile, "field 'mobile'", EditText.class);
    target.email = Utils.findOptionalViewAsType(source, R.id.txt_email, "field 'email'", EditText.class);
    target.location = Utils.findOptionalViewAsType(source, R.id.txt_location, "field 'location'", EditText.class);
    target.regrationNo = Utils.findOptionalViewAsType(source, R.id.txt_reg_no, "field 'regrationNo'", EditText.class);
    target.labourCost = Utils.findOptionalViewAsType(source, R.id.txt_labour_cost, "field 'labourCost'", EditText.class);
    target.engOil = Utils.findOptionalViewAsType(source, R.id.txt_engine_oil, "field 'engOil'", EditText.class);
    target.wash = Utils.findOptionalViewAsType(source, R.id.txt_wash, "field 'wash'", EditText.class);
    target.totalServiceCost = Utils.findOptionalViewAsType(source, R.id.txt_service_cost, "field 'totalServiceCost'", EditText.class);
    target.totalCampignDiscount = Utils.findOptionalViewAsType(source, R.id.txt_camp_disc, "field 'totalCampignDiscount'", EditText.class);
    target.totalPaybleCOst = Utils.findOptionalViewAsType(source, R.id.txt_payble_cost, "field 'totalPaybleCOst'", EditText.class);
    target.serviceDate = Utils.findOptionalViewAsType(source, R.id.txt_service_date, "field 'serviceDate'", TextView.class);
    target.serviceTime = Utils.findOptionalViewAsType(source, R.id.txt_service_time, "field 'serviceTime'", TextView.class);
    target.paymentAdvance = Utils.findOptionalViewAsType(source, R.id.txt_advance, "field 'paymentAdvance'", EditText.class);
    // Both button bindings are optional; either field is null when its button is not in the
    // layout.
    target.booking = Utils.findOptionalViewAsType(source, R.id.btnBooking, "field 'booking'", Button.class);
    target.registerLead = Utils.findOptionalViewAsType(source, R.id.btnRegisterLead, "field 'registerLead'", Button.class);
    // The spn_ views are fetched with plain findViewById, which gives no descriptive error when an
    // ID is missing and simply leaves the field null.
    target.spncampaignView = source.findViewById(R.id.spn_campaign);
    target.spnReasonForEditView = source.findViewById(R.id.spn_reason);
    target.spnModelView = source.findViewById(R.id.spn_model);
    target.spnEngineCapicityView = source.findViewById(R.id.spn_eng_capicity);
    target.spnColorView = source.findViewById(R.id.spn_colour);
    target.spnServiceTypeView = source.findViewById(R.id.spn_service_type);
    target.spnOilTypeView = source.findViewById(R.id.spn_oil_type);
    target.spnOilBrandView = source.findViewById(R.id.spn_oil_brand);
    target.spnPickTimeView = source.findViewById(R.id.spn_pick_time);
    target.spnPaymentView = source.findViewById(R.id.spn_payment);
    // Only these four lookups are required: binding throws an exception naming the field if any of
    // these views is absent or of another class.
    target.txtHSerPickTime = Utils.findRequiredViewAsType(source, R.id.txt_h_ser_pick_time, "field 'txtHSerPickTime'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
    target.txtReasonEdit = Utils.findRequiredViewAsType(source, R.id.txt_reason_edit, "field 'txtReasonEdit'", TextView.class);
    // scroll is bound as NestedScrollView, so the view with the ID scroll must be that class or a
    // subclass of it.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  /**
   * Clears every field the constructor filled and refuses a second call on the same instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookingActivity target = this.target;
    // A null target means unbind has already run; it is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campain_name = null;
    target.txt_h_fname = null;
    target.txt_h_lname = null;
    target.txt_h_mobile = null;
    target.txt_h_location = null;
    target.txt_h_veh_brand = null;
    target.txt_h_v_model = null;
    target.txt_h_v_eng_cap = null;
    target.txt_h_v_reg_no = null;
    target.txt_h_ser_type = null;
    target.txt_h_ser_oil_type = null;
    target.txt_h_ser_date = null;
    target.txt_h_pay_mode = null;
    target.txt_h_pay_advance = null;
    target.txt_h_payment_details = null;
    target.textUserName = null;
    target.toolbar = null;
    target.firstName = null;
    target.lastName = null;
    target.mobile = null;
    target.email = null;
    target.location = null;
    target.regrationNo = null;
    target.labourCost = null;
    target.engOil = null;
    target.wash = null;
    target.totalServiceCost = null;
    target.totalCampignDiscount = null;
    target.totalPaybleCOst = null;
    target.serviceDate = null;
    target.serviceTime = null;
    target.paymentAdvance = null;
    target.booking = null;
    target.registerLead = null;
    // The spn_ fields are cleared here too, although they were found with plain findViewById
    // rather than the typed lookups.
    target.spncampaignView = null;
    target.spnReasonForEditView = null;
    target.spnModelView = null;
    target.spnEngineCapicityView = null;
    target.spnColorView = null;
    target.spnServiceTypeView = null;
    target.spnOilTypeView = null;
    target.spnOilBrandView = null;
    target.spnPickTimeView = null;
    target.spnPaymentView = null;
    target.txtHSerPickTime = null;
    target.userImage = null;
    target.txtReasonEdit = null;
    target.scroll = null;
  }
}
