/*
 * Wraps a bike color list response parsed by Gson. Data starts as an empty list, so it stays empty
 * rather than null when the JSON omits that key.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BikeColor {
    @SerializedName("IsStatus")
    public boolean IsStatus;

    @SerializedName("StatusMessage")
    public String StatusMessage;

    @SerializedName("Data")
    public List<BikeColorData>Data=new ArrayList<>();
}
