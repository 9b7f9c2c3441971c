/*
 * Holds the Booking and Lead arrays; a missing key leaves that list null rather than empty.
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashHomeResponseData {

    @SerializedName("Booking")
    public List<Booking> Booking;
    @SerializedName("Lead")
    public List<Lead> Lead;
}
