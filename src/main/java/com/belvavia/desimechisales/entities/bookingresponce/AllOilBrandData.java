package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

/**
 * One engine oil brand. Its name is what a spinner shows.
 */
public class AllOilBrandData {

    @SerializedName("OilBrandName")
    private String oilBrandName;

    @SerializedName("ID")
    private String iD;

    public void setOilBrandName(String oilBrandName) {
        this.oilBrandName = oilBrandName;
    }

    public String getID() {
        return iD;
    }

    @Override
    public String toString() {
        return oilBrandName;
    }
}
