/*
 * Wraps a single lead lookup response parsed by Gson. Data is one GetLeadResponceData object, and
 * it is null when the JSON omits it.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

public class GetLeadResponce {

    @SerializedName("IsStatus")
    public boolean IsStatus;

    @SerializedName("StatusMessage")
    public String StatusMessage;

    @SerializedName("Data")
    public GetLeadResponceData Data;

}
