package com.belvavia.desimechisales.deliveryentities.responce;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps each bike issue record from JSON into public fields, covering its name, description,
 * audit fields and deleted and active flags.
 */
public class BIkeIssues {

    /**
     * The ID is an int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("ID")
    public int ID;

    @SerializedName("IssueName")
    public String IssueName;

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

    @SerializedName("StaffDeletedBy")
    public String StaffDeletedBy;

    @SerializedName("ModifiedOn")
    public String ModifiedOn;

    @SerializedName("ModifiedByIP")
    public String ModifiedByIP;

    /**
     * Missing boolean keys leave the field false.
     */
    @SerializedName("IsDeleted")
    public boolean IsDeleted;

    @SerializedName("DeletedOn")
    public String DeletedOn;

    @SerializedName("IsActive")
    public boolean IsActive;
}
