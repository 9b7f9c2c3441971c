/*
 * Holds one service dashboard payload as Gson parses it from JSON: amounts, a date range, a user
 * id and a list of CustomerDetail rows, each field bound to its JSON key by @SerializedName.
 * Callers read and replace values only through the getters and setters, and nothing here computes
 * or checks a value.
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceDashBoardDetailsResponceData {
    @SerializedName("CancellationAmt")
    private Integer cancellationAmt;
    /**
     * Starts as null and stays null when the JSON has no CustomerDetails key, so callers must
     * null-check it before iterating.
     */
    @SerializedName("CustomerDetails")
    private List<CustomerDetail> customerDetails = null;
    @SerializedName("EligibleIncentiveAmt")
    private Integer eligibleIncentiveAmt;
    /**
     * FromDate and ToDate are typed Object, so Gson stores whatever JSON type arrives, such as a
     * String for text or null for a JSON null.
     */
    @SerializedName("FromDate")
    private Object fromDate;
    @SerializedName("NetPayableAmt")
    private Integer netPayableAmt;
    @SerializedName("ToDate")
    private Object toDate;
    @SerializedName("UserId")
    private String userId;
    /**
     * PendingAmt is a String, unlike the Integer amounts above, so any arithmetic must parse it
     * first.
     */
    @SerializedName("PendingAmt")
    private String PendingAmt;

    public Integer getCancellationAmt() {
        return cancellationAmt;
    }

    public void setCancellationAmt(Integer cancellationAmt) {
        this.cancellationAmt = cancellationAmt;
    }

    public List<CustomerDetail> getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(List<CustomerDetail> customerDetails) {
        this.customerDetails = customerDetails;
    }


    public Integer getEligibleIncentiveAmt() {
        return eligibleIncentiveAmt;
    }

    public void setEligibleIncentiveAmt(Integer eligibleIncentiveAmt) {
        this.eligibleIncentiveAmt = eligibleIncentiveAmt;
    }

    public Object getFromDate() {
        return fromDate;
    }

    public void setFromDate(Object fromDate) {
        this.fromDate = fromDate;
    }

    public Integer getNetPayableAmt() {
        return netPayableAmt;
    }

    public void setNetPayableAmt(Integer netPayableAmt) {
        this.netPayableAmt = netPayableAmt;
    }

    public Object getToDate() {
        return toDate;
    }

    public void setToDate(Object toDate) {
        this.toDate = toDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPendingAmt() {
        return PendingAmt;
    }

    public void setPendingAmt(String pendingAmt) {
        PendingAmt = pendingAmt;
    }
}
