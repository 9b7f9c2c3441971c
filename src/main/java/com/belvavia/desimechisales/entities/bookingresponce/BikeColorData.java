/*
 * Holds one bike color entry. The name, description and id are private behind accessors, while
 * IsActive is a public field with no accessor.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

public class   BikeColorData {
    @SerializedName("BikeColorName")
    private String bikeColorName;
    @SerializedName("IsActive")
    public boolean IsActive;
    /**
     * Typed Object, so Gson stores whatever JSON type arrives, such as a String, or null.
     */
    @SerializedName("Description")
    private Object description;
    @SerializedName("ID")
    private String iD;

    public String getBikeColorName() {
        return bikeColorName;
    }

    public void setBikeColorName(String bikeColorName) {
        this.bikeColorName = bikeColorName;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * Returns the color name alone, or null when it was not in the JSON, so text displays of the
     * object show only that name.
     */
    @Override
    public String toString() {
        return
                bikeColorName
                ;
    }
}
