/*
 * Wraps a payment list response parsed by Gson. IsStatus reads false when its key is absent, and
 * Data stays null without a Data key.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

 public class AllPayment {
    @SerializedName("IsStatus")
    public boolean IsStatus;
    @SerializedName("StatusMessage")
    public String StatusMessage;
    @SerializedName("Data")
    public List<AllPaymentData> Data;
}
