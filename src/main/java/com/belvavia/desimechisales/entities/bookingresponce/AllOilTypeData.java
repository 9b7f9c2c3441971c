package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

/**
 * One engine oil type. Its name is what a spinner shows.
 */
public class AllOilTypeData {

    @SerializedName("OilTypeName")
    private String oilTypeName;

    @SerializedName("ID")
    private String iD;

    public void setOilTypeName(String oilTypeName) {
        this.oilTypeName = oilTypeName;
    }

    public String getID() {
        return iD;
    }

    @Override
    public String toString() {
        return oilTypeName;
    }
}
