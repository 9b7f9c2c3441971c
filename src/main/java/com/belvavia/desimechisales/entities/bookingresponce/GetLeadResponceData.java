/*
 * Holds the full lead record inside a GetLeadResponce: customer contact, bike and oil choices by
 * id and by display name, service and pickup scheduling, costs, status and audit fields. Every
 * field is public and bound to its JSON key by @SerializedName. There is no logic, so values are
 * exactly what Gson parsed.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

public class GetLeadResponceData {

    /**
     * Advance, LabourCost, EngineOilCost and Incentive are int, while CampaignDiscount,
     * PayableServiceCost, TotalServiceCost and WashPolishCost are double. Gson rejects a
     * fractional number for an int field, so a value such as 10.5 in Advance fails the whole
     * parse.
     */
    @SerializedName("Advance")
    public int Advance;

    @SerializedName("BikeBrandID")
    public String BikeBrandID;

    @SerializedName("BikeColorID")
    public String BikeColorID;

    @SerializedName("CampaignDetailsID")
    public String CampaignDetailsID;

    @SerializedName("CampaignDiscount")
    public double CampaignDiscount;

    @SerializedName("CreatedBy")
    public String CreatedBy;

    @SerializedName("CreatedByIP")
    public String CreatedByIP;

    @SerializedName("CreatedOn")
    public String CreatedOn;

    @SerializedName("EmailID")
    public String EmailID;

    @SerializedName("EngineTypeID")
    public String EngineTypeID;

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("ID")
    public String ID;

    /**
     * Primitive booleans such as this one and IsEditAllow read false when the key is missing, the
     * same as an explicit false.
     */
    @SerializedName("IsAutoGenerateCustomer")
    public boolean IsAutoGenerateCustomer;

    @SerializedName("LabourCost")
    public int LabourCost;

    @SerializedName("LastName")
    public String LastName;

    @SerializedName("Location")
    public String Location;

    @SerializedName("MobileNo")
    public String MobileNo;

    @SerializedName("ModelTypeID")
    public String ModelTypeID;

    @SerializedName("ModifiedBy")
    public String ModifiedBy;

    @SerializedName("ModifiedByIP")
    public String ModifiedByIP;

    @SerializedName("ModifiedOn")
    public String ModifiedOn;

    @SerializedName("ModifiedRemarkID")
    public String ModifiedRemarkID;

    @SerializedName("OilBrandID")
    public String OilBrandID;

    @SerializedName("OilTypeID")
    public String OilTypeID;

    @SerializedName("PayableServiceCost")
    public double PayableServiceCost;

    /**
     * PaymentType holds the text form and PaymentTypeID the int form; both are stored as sent, and
     * nothing here keeps them in step.
     */
    @SerializedName("PaymentType")
    public String PaymentType;

    @SerializedName("PaymentTypeID")
    public int PaymentTypeID;

    /**
     * PickUpTimeID is an int id, while PickupTime below holds the display text. Their JSON keys
     * differ in case: PickUpTimeID versus PickupTime.
     */
    @SerializedName("PickUpTimeID")
    public int PickUpTimeID;

    @SerializedName("RegistrationNo")
    public String RegistrationNo;

    @SerializedName("Remark")
    public String Remark;

    /**
     * ServiceDate, CallBackDate and BookingDate stay as raw Strings, and no date parsing happens
     * in this class.
     */
    @SerializedName("ServiceDate")
    public String ServiceDate;

    @SerializedName("ServiceTypeID")
    public int ServiceTypeID;

    @SerializedName("SourceID")
    public String SourceID;

    @SerializedName("StatusID")
    public int StatusID;

    @SerializedName("TotalServiceCost")
    public double TotalServiceCost;

    @SerializedName("OilTypeName")
    public String OilTypeName;

    @SerializedName("OilBrandName")
    public String OilBrandName;

    @SerializedName("OrderStatus")
    public String OrderStatus;

    @SerializedName("EngineTypeName")
    public String EngineTypeName;

    @SerializedName("PickupTime")
    public String PickupTime;

    @SerializedName("CampaignName")
    public String CampaignName;

    @SerializedName("IsEditAllow")
    public boolean IsEditAllow;

    @SerializedName("CallBackDate")
    public String CallBackDate;

    @SerializedName("BookingDate")
    public String BookingDate;

    @SerializedName("ModelTypeName")
    public String ModelTypeName;

    @SerializedName("StatusName")
    public String StatusName;

    @SerializedName("ServiceTypeName")
    public String ServiceTypeName;

    @SerializedName("EngineOilCost")
    public int EngineOilCost;

    @SerializedName("WashPolishCost")
    public double WashPolishCost;

    @SerializedName("BikeColorName")
    public String BikeColorName;

    @SerializedName("CreatedByName")
    public String CreatedByName;

    @SerializedName("Incentive")
    public int Incentive;

    @SerializedName("BrandName")
    public String BrandName;


}
