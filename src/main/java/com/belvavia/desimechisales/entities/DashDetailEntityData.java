/*
 * Holds public string fields filled by Gson from their JSON keys; Incentive stays text, so a JSON
 * number such as 40 is read in as "40".
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

public class DashDetailEntityData {
    @SerializedName("BookingDate")
    public String BookingDate;
    @SerializedName("Incentive")
    public String Incentive;
    @SerializedName("OrderStatus")
    public String OrderStatus;
    @SerializedName("ServiceDate")
    public String ServiceDate;
    @SerializedName("UserName")
    public String UserName;
}
