/*
 * Gson maps a bike specification record into public fields: color, sprocket, wheel, brake, tyre,
 * injection and seat type IDs, three image strings, audit fields, and ABS and traction control
 * flags. Most IDs are strings, but the wheel, brake, injection, tyre and seat type IDs are ints.
 */
package com.belvavia.desimechisales.deliveryentities.responce;

import com.google.gson.annotations.SerializedName;

public class BIkeSpecification {

    @SerializedName("ID")
    public String ID;

    @SerializedName("BikeDetailsID")
    public String BikeDetailsID;

    @SerializedName("BikeColorID")
    public String BikeColorID;

    @SerializedName("Chains")
    public String Chains;

    @SerializedName("FrontSprocketTeethTypeID")
    public String FrontSprocketTeethTypeID;

    @SerializedName("RearSprocketTeethTypeID")
    public String RearSprocketTeethTypeID;

    @SerializedName("FrontSprocketHolesTypeID")
    public String FrontSprocketHolesTypeID;

    @SerializedName("RearSprocketHolesTypeID")
    public String RearSprocketHolesTypeID;

    @SerializedName("MasterImageID")
    public String MasterImageID;

    @SerializedName("Image1")
    public String Image1;

    @SerializedName("Image2")
    public String Image2;

    @SerializedName("Image3")
    public String Image3;

    @SerializedName("CustomerCreatedBy")
    public String CustomerCreatedBy;

    @SerializedName("CustomerModifiedBy")
    public String CustomerModifiedBy;

    @SerializedName("StaffCreatedBy")
    public String StaffCreatedBy;

    @SerializedName("StaffModifiedBy")
    public String StaffModifiedBy;

    @SerializedName("CreatedOn")
    public String CreatedOn;

    @SerializedName("ModifiedOn")
    public String ModifiedOn;

    @SerializedName("CreatedByIP")
    public String CreatedByIP;

    @SerializedName("ModifiedByIP")
    public String ModifiedByIP;

    /**
     * The int type IDs here are strings in UpdateBikeSpecificationRequest, so copying them across
     * needs a conversion. A missing key leaves 0.
     */
    @SerializedName("SeatTypeID")
    public int SeatTypeID;

    @SerializedName("BikeServicingDetailID")
    public String BikeServicingDetailID;

    @SerializedName("FrontWheelTypeID")
    public int FrontWheelTypeID;

    @SerializedName("RearWheelTypeID")
    public int RearWheelTypeID;

    /**
     * The JSON key must match exactly as written, because Gson binds by the literal name.
     */
    @SerializedName("FrontBreakTypeID")
    public int FrontBreakTypeID;

    @SerializedName("RearBrakeTypeID")
    public int RearBrakeTypeID;

    @SerializedName("InjectionTypeID")
    public int InjectionTypeID;

    @SerializedName("FrontTyreSizeID")
    public int FrontTyreSizeID;

    @SerializedName("RearTyreSizeID")
    public int RearTyreSizeID;

    /**
     * Both flags read false when their keys are absent.
     */
    @SerializedName("IsABS")
    public boolean IsABS;

    @SerializedName("IsTractionControl")
    public boolean IsTractionControl;
}
