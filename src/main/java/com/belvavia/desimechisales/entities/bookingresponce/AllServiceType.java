/*
 * Wraps a service type list response parsed by Gson. Data is null rather than empty when the JSON
 * carries no Data key.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class  AllServiceType {
    @SerializedName("IsStatus")
    public boolean IsStatus;
    @SerializedName("StatusMessage")
    public String StatusMessage;
    @SerializedName("Data")
    public List<AllServiceTypeData>Data;
}
