/*
 * Carries a user ID, a date range and an auto-generate flag, all fixed by the constructor, with no
 * setters or getters. The dates stay as strings formatted by the caller.
 */
package com.belvavia.desimechisales.entities.request;

public class SalesDashboardDetailsRequest {

    private String UserId;
    private String FromDate;
    private String ToDate;
    private boolean IsAutoGenerateCustomer;

    public SalesDashboardDetailsRequest(String userId,String fromDate, String toDate, boolean isAutoGenerateCustomer) {
        this.UserId = userId;
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.IsAutoGenerateCustomer = isAutoGenerateCustomer;
    }
}
