/*
 * Holds the OTP record fields from JSON; most stay strings, including OTPExpiry, which is not
 * parsed here.
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

public class OTPResponceData {


    @SerializedName("CustomerID")
    public String CustomerID;
    @SerializedName("ID")
    public String ID;
    @SerializedName("MobileNo")
    public String MobileNo;
    @SerializedName("OTPExpiry")
    public String OTPExpiry;
    @SerializedName("OTPNo")
    public String OTPNo;
    /**
     * The int fields default to 0 when their key is absent, and a fractional value makes the Gson
     * parse fail.
     */
    @SerializedName("OTPTypeID")
    public int OTPTypeID;
    @SerializedName("RoleID")
    public String RoleID;
    @SerializedName("UserRoleTypeID")
    public int UserRoleTypeID;

}
