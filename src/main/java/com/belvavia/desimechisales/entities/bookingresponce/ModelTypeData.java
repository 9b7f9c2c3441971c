/*
 * Gson fills the name, ID and active flag from the annotated response keys. toString returns the
 * name for display, and getID returns the ID.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

/**
 * One model of a bike brand. Its name is what a spinner shows.
 */
public class ModelTypeData {

    @SerializedName("ModelTypeName")
    private String modelTypeName;

    @SerializedName("IsActive")
    public boolean IsActive;

    @SerializedName("ID")
    private String iD;

    public void setModelTypeName(String modelTypeName) {
        this.modelTypeName = modelTypeName;
    }

    public String getID() {
        return iD;
    }

    @Override
    public String toString() {
        return modelTypeName;
    }
}
