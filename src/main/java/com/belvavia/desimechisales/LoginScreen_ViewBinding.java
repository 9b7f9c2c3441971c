package com.belvavia.desimechisales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding for LoginScreen: fills its view fields, and unbind clears them.
 */
public class LoginScreen_ViewBinding implements Unbinder {
  private LoginScreen target;

  @UiThread
  public LoginScreen_ViewBinding(LoginScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginScreen_ViewBinding(LoginScreen target, View source) {
    this.target = target;

    target.edt_pass = Utils.findOptionalViewAsType(source, R.id.edt_Password, "field 'edt_pass'", EditText.class);
    target.btnGetOtp = Utils.findOptionalViewAsType(source, R.id.button_getOTP, "field 'btnGetOtp'", Button.class);
    target.btnSignIn = Utils.findOptionalViewAsType(source, R.id.btn_Login, "field 'btnSignIn'", Button.class);
    target.edt_mobileNo = Utils.findOptionalViewAsType(source, R.id.edt_mobileno, "field 'edt_mobileNo'", EditText.class);
    target.resendOtp = Utils.findRequiredViewAsType(source, R.id.resendOtp, "field 'resendOtp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_pass = null;
    target.btnGetOtp = null;
    target.btnSignIn = null;
    target.edt_mobileNo = null;
    target.resendOtp = null;
  }
}
