/*
 * Wraps a bike brand list response parsed by Gson. Data has no default, so it stays null whenever
 * the JSON omits that key.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BikeBrands {

    @SerializedName("IsStatus")
    public boolean IsStatus;

    @SerializedName("StatusMessage")
    public String StatusMessage;

    @SerializedName("Data")
    public List<BikeBrandsData>Data;
}
