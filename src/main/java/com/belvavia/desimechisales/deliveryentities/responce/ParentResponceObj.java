/*
 * Response envelope like ParentResponce, except that Data is a single JSON object, so it fits
 * endpoints that return one record.
 */
package com.belvavia.desimechisales.deliveryentities.responce;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ParentResponceObj {
    @SerializedName("Data")
    public JsonObject Data;

    @SerializedName("IsStatus")
    public boolean IsStatus;


    @SerializedName("StatusMessage")
    public String StatusMessage;
}
