/*
 * Carries the login result fields that Gson reads from their JSON keys, all as strings except
 * IsValid. The names, the role and login type IDs and the token details are stored as received,
 * with no parsing or checking.
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

public class LoginResponseData {

    @SerializedName("AuthToken")
    public String AuthToken;
    @SerializedName("FirstName")
    public String FirstName;
    /**
     * A primitive boolean: an absent or null IsValid leaves false, so the two cases cannot be told
     * apart from a real false.
     */
    @SerializedName("IsValid")
    public boolean IsValid;
    @SerializedName("LastName")
    public String LastName;
    @SerializedName("LoginTypeID")
    public String LoginTypeID;
    @SerializedName("ProfileImage")
    public String ProfileImage;
    @SerializedName("RoleTypeID")
    public String RoleTypeID;


    /**
     * A second StatusMessage, separate from the one on LoginResponse; each is bound to the JSON of
     * its own object.
     */
    @SerializedName("StatusMessage")
    public String StatusMessage;
    @SerializedName("TokenAuthToken")
    public String TokenAuthToken;
    @SerializedName("TokenCreatedByIPAddress")
    public String TokenCreatedByIPAddress;
    @SerializedName("TokenCustomerID")
    public String TokenCustomerID;
    @SerializedName("TokenDeviceID")
    public String TokenDeviceID;
    @SerializedName("TokenDeviceType")
    public String TokenDeviceType;
    @SerializedName("TokenSource")
    public String TokenSource;
    @SerializedName("TokenUserID")
    public String TokenUserID;
    @SerializedName("UserID")
    public String UserID;
}
