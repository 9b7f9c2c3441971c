package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Either list stays null, not empty, when its key is missing. Check before iterating.
 */
public class DashHomeResponseData {

    @SerializedName("Booking")
    public List<DashDetailEntityData> Booking;
    @SerializedName("Lead")
    public List<DashDetailEntityData> Lead;
}
