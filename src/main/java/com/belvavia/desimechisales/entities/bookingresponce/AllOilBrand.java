/*
 * Wraps an oil brand list response parsed by Gson. Data starts as an empty list, so a missing Data
 * key leaves it empty rather than null.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllOilBrand {

    @SerializedName("IsStatus")
    public boolean IsStatus;
    @SerializedName("StatusMessage")
    public String StatusMessage;

    @SerializedName("Data")
    public List<AllOilBrandData> Data=new ArrayList<>();




}
