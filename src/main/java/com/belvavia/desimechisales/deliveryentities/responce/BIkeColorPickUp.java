/*
 * Gson maps each JSON key named in @SerializedName onto a public field describing one bike color
 * option. The active flag is a boolean, and every other value is a string.
 */
package com.belvavia.desimechisales.deliveryentities.responce;

import com.google.gson.annotations.SerializedName;

public class BIkeColorPickUp {

    @SerializedName("ID")
    public String ID;

    @SerializedName("BikeColorName")
    public String BikeColorName;

    @SerializedName("Description")
    public String Description;

    @SerializedName("CreatedBy")
    public String CreatedBy;

    @SerializedName("CreatedOn")
    public String CreatedOn;

    @SerializedName("CreatedByIP")
    public String CreatedByIP;

    @SerializedName("ModifiedBy")
    public String ModifiedBy;

    @SerializedName("ModifiedOn")
    public String ModifiedOn;

    @SerializedName("ModifiedByIP")
    public String ModifiedByIP;

    @SerializedName("IsActive")
    public boolean IsActive;


    /**
     * Returns only the color name, so any view that shows items through toString displays the
     * name. The result is null when the name is missing.
     */
    @Override
    public String toString() {
        return BikeColorName;
    }
}
