/*
 * Gson maps one status history entry for a servicing record into public fields: the status ID and
 * name, a remark, a callback date, the associate and the store.
 */
package com.belvavia.desimechisales.deliveryentities.responce;

import com.google.gson.annotations.SerializedName;

public class BikeServiceStatusDetails {

    @SerializedName("ID")
    public String ID;

    @SerializedName("BikeServicingDetailsID")
    public String BikeServicingDetailsID;

    @SerializedName("CallBackDate")
    public String CallBackDate;

    @SerializedName("Remark")
    public String Remark;

    @SerializedName("PickUpAssociateName")
    public String PickUpAssociateName;

    @SerializedName("CreatedOn")
    public String CreatedOn;

    /**
     * The only int field; it reads 0 when the key is absent.
     */
    @SerializedName("StatusID")
    public int StatusID;

    @SerializedName("StatusName")
    public String StatusName;

    @SerializedName("ModifiedBy")
    public String ModifiedBy;

    @SerializedName("PickUpAssociateID")
    public String PickUpAssociateID;

    @SerializedName("CreatedBy")
    public String CreatedBy;

    @SerializedName("ModifiedOn")
    public String ModifiedOn;

    @SerializedName("StoreID")
    public String StoreID;

    @SerializedName("CreatedByIP")
    public String CreatedByIP;

    @SerializedName("ModifiedByIP")
    public String ModifiedByIP;

    @SerializedName("StoreName")
    public String StoreName;


}
