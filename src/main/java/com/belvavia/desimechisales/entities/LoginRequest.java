/*
 * Bundles the mobile number, OTP and transaction key, which are set only through the constructor;
 * with no SerializedName, Gson's default naming would use the field names exactly as spelled as
 * keys.
 */
package com.belvavia.desimechisales.entities;

public class LoginRequest {

    private String MobileNo;


    private String OTP;

    public LoginRequest(String mobile, String otp, String tranctkey) {
        this.MobileNo = mobile;
        this.OTP = otp;
        this.Transactionkey = tranctkey;
    }

    private String Transactionkey;


}
