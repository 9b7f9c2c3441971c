/*
 * Wraps a campaign list response parsed by Gson. Data is null rather than an empty list when the
 * JSON lacks a Data key.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class   CampaignDetails {
    @SerializedName("IsStatus")
    public boolean IsStatus;

    @SerializedName("StatusMessage")
    public String StatusMessage;

    @SerializedName("Data")
    public List<CampaignDetailsData>Data;
}
