/*
 * Response envelope whose Data stays an unparsed JSON array. Callers convert Data into concrete
 * types themselves, after checking IsStatus and StatusMessage.
 */
package com.belvavia.desimechisales.deliveryentities.responce;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public class ParentResponce {

    @SerializedName("Data")
    public JsonArray Data;

    @SerializedName("IsStatus")
    public boolean IsStatus;


    @SerializedName("StatusMessage")
    public String StatusMessage;
}
