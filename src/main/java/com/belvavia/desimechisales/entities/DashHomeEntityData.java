/*
 * Holds a heading and a value with a from and to date range, all as unparsed strings bound to
 * their JSON keys.
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

public class DashHomeEntityData {

    @SerializedName("FromDate")
    public String FromDate;
    @SerializedName("Heading")
    public String Heading;
    @SerializedName("ToDate")
    public String ToDate;
    @SerializedName("Value")
    public String Value;
}
