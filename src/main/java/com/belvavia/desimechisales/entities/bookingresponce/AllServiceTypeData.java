/*
 * Gson fills the name and ID from the annotated response keys. toString returns the name for
 * display, and getID gives the ID string of the chosen entry.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

/**
 * One service type, e.g. one time service or annual contract. Its name is what a spinner shows.
 */
public class AllServiceTypeData {

    @SerializedName("ServiceTypeName")
    private String serviceTypeName;

    @SerializedName("ID")
    private String iD;

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    /**
     * toString reads this same field, so a name set here is what the entry then displays.
     */
    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getID() {
        return iD;
    }

    @Override
    public String toString() {
        return serviceTypeName;
    }
}
