/*
 * Wraps a lead booking response parsed by Gson. Data is one LeadBookingResponceData object, and it
 * is null when the JSON omits it.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

public class LeadBookingResponce {
    @SerializedName("IsStatus")
    public boolean IsStatus;
    @SerializedName("StatusMessage")
    public String StatusMessage;
    @SerializedName("Data")
    public LeadBookingResponceData Data;
}
