/*
 * Holds one bike brand entry from a BikeBrands response, with each field bound to its JSON key by
 * @SerializedName.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

public class  BikeBrandsData{
    @SerializedName("BrandName")
    public String BrandName;

    @SerializedName("Description")
    public String Description;

    @SerializedName("ID")
    public String ID;

    @SerializedName("IsActive")
    public boolean IsActive;

    @SerializedName("LogoPath")
    public String LogoPath;




    /**
     * Returns BrandName alone, so any text rendering of the object shows just the brand; it
     * returns null when the JSON had no BrandName.
     */
    @Override
    public String toString() {
        return
                BrandName
                ;
    }
}
