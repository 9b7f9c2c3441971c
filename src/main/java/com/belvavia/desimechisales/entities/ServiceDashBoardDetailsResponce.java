package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

/**
 * SalesDashboardDetails' answer: the amounts and customers of one dashboard row.
 */
public class ServiceDashBoardDetailsResponce {

    @SerializedName("Data")
    public ServiceDashBoardDetailsResponceData Data;

    @SerializedName("IsStatus")
    public boolean IsStatus;

    @SerializedName("StatusMessage")
    public String StatusMessage;
}
