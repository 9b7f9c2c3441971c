/*
 * Holds one entry of the Lead list in DashHomeResponseData, with the same four keys as Booking.
 * Gson writes the private strings straight from JSON, and the accessors pass the values through
 * unchanged.
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lead {

    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("Heading")
    @Expose
    private String heading;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    /**
     * Value is kept as a string; a JSON number is read in as its text, and an absent key leaves
     * null.
     */
    @SerializedName("Value")
    @Expose
    private String value;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
