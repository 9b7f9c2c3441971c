/*
 * Gson maps one bike servicing record into public fields. These cover the customer and contact
 * data, two sets of address fields, brand, model and engine data, scheduling, status, store and
 * oil choices, and cost figures. Most values stay as strings. PickUpTimeID and StatusID are ints,
 * and AdvancePaymentNeeded, TotalPayment, LabourCharge and ODOReading are doubles, so these
 * default to 0 when their keys are absent.
 */
package com.belvavia.desimechisales.deliveryentities.responce;

import com.google.gson.annotations.SerializedName;

public class BikeServiceDetails {

    @SerializedName("ID")
    public String ID;

    @SerializedName("PickUpAssociateID")
    public String PickUpAssociateID;

    @SerializedName("CustomerID")
    public String CustomerID;

    @SerializedName("RegistrationNo")
    public String RegistrationNo;

    @SerializedName("Location")
    public String Location;

    @SerializedName("CityName")
    public String CityName;

    @SerializedName("AddressDetails")
    public String AddressDetails;

    @SerializedName("Pincode")
    public String Pincode;

    @SerializedName("LandMark")
    public String LandMark;

    @SerializedName("BrandName")
    public String BrandName;

    @SerializedName("BikeDetailsID")
    public String BikeDetailsID;

    /**
     * Date and time values are kept as the raw strings from the JSON, with no parsing.
     */
    @SerializedName("CallBackDate")
    public String CallBackDate;

    @SerializedName("EngineTypeName")
    public String EngineTypeName;

    @SerializedName("EngineTypeID")
    public String EngineTypeID;

    @SerializedName("ModelTypeName")
    public String ModelTypeName;

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("LastName")
    public String LastName;

    @SerializedName("MobileNo")
    public String MobileNo;

    @SerializedName("EmailID")
    public String EmailID;

    /**
     * The cost fields are mixed in type. QuickBookTotalCost, EstimatedCost, ApprovedCost,
     * EngineOilCharge and WashPolishCharge are strings, while TotalPayment and LabourCharge are
     * doubles, so arithmetic across them needs a conversion first.
     */
    @SerializedName("QuickBookTotalCost")
    public String QuickBookTotalCost;

    @SerializedName("CampaignName")
    public String CampaignName;

    @SerializedName("ServiceTypeID")
    public String ServiceTypeID;

    @SerializedName("BikeBrandID")
    public String BikeBrandID;

    @SerializedName("DropAddressID")
    public String DropAddressID;

    @SerializedName("PickupTime")
    public String PickupTime;

    @SerializedName("PickupAddressID")
    public String PickupAddressID;

    @SerializedName("Remark")
    public String Remark;

    @SerializedName("ServiceDate")
    public String ServiceDate;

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

    @SerializedName("PickUpTimeID")
    public int PickUpTimeID;

    @SerializedName("AdvancePaymentNeeded")
    public double AdvancePaymentNeeded;

    /**
     * StatusID is an int here, while BikeServiceDetailStatudRequest sends it as a string.
     */
    @SerializedName("StatusID")
    public int StatusID;

    /**
     * These PickUp-prefixed address fields are separate from AddressDetails, LandMark, CityName
     * and Pincode, and they are filled from their own keys.
     */
    @SerializedName("PickUpAddressDetails")
    public String PickUpAddressDetails;

    @SerializedName("PickUpLandMark")
    public String PickUpLandMark;

    @SerializedName("PickUpCityName")
    public String PickUpCityName;

    @SerializedName("PickUpPincode")
    public String PickUpPincode;

    @SerializedName("PickUpStatus")
    public String PickUpStatus;

    @SerializedName("PickUpAction")
    public String PickUpAction;

    @SerializedName("StatusName")
    public String StatusName;

    @SerializedName("EstimatedCost")
    public String EstimatedCost;

    @SerializedName("ApprovedCost")
    public String ApprovedCost;

    @SerializedName("StoreID")
    public String StoreID;

    @SerializedName("OilBrandID")
    public String OilBrandID;

    @SerializedName("OilTypeID")
    public String OilTypeID;

    @SerializedName("EngineOilCharge")
    public String EngineOilCharge;

    @SerializedName("TotalPayment")
    public double TotalPayment;

    @SerializedName("LabourCharge")
    public double LabourCharge;

    /**
     * A double, so a missing reading shows as 0.0 and cannot be told apart from a real zero.
     */
    @SerializedName("ODOReading")
    public double ODOReading;

    @SerializedName("WashPolishCharge")
    public String WashPolishCharge;

    @SerializedName("ModelTypeID")
    public String ModelTypeID;

}
