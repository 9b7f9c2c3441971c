/*
 * Wraps OTPResponceData under Data, with an IsStatus flag that is false when absent and a
 * StatusMessage text.
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

public class OTPResponce {
    @SerializedName("Data")
    public OTPResponceData Data;
    @SerializedName("IsStatus")
    public boolean IsStatus;
    @SerializedName("StatusMessage")
    public String StatusMessage;
}
