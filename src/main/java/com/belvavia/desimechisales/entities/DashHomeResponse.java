package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

/**
 * GetSalesDashboard's answer: the booking and lead rows of the sales dashboard.
 */
public class DashHomeResponse {

    @SerializedName("Data")
    public DashHomeResponseData Data;

    @SerializedName("IsStatus")
    public boolean IsStatus;

    @SerializedName("StatusMessage")
    public String StatusMessage;
}
