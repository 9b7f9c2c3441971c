/*
 * Wraps an oil type list response parsed by Gson. Data has no default, so it is null whenever the
 * JSON omits that key.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllOilType {
    @SerializedName("IsStatus")
    public boolean IsStatus;

    @SerializedName("StatusMessage")
    public String StatusMessage;

    @SerializedName("Data")
    public List<AllOilTypeData>Data;
}
