/*
 * Wraps a payment mode list response parsed by Gson. Data has no default value, so callers must
 * null-check it before iterating.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllPaymentMode {
    @SerializedName("IsStatus")
    public boolean IsStatus;
    @SerializedName("StatusMessage")
    public String StatusMessage;
    @SerializedName("Data")
    public List<AllPaymentModeData>Data;
}
