/*
 * Carries one customer service order as JSON delivers it. Gson maps each private field from the
 * capitalised key in its SerializedName, and the getters and setters only read and write those
 * fields, without copying or validating anything. Fields whose JSON shape may vary are typed
 * Object, so their runtime class is whatever Gson chose while parsing. The Expose marks take
 * effect only when the Gson instance is built with excludeFieldsWithoutExposeAnnotation; otherwise
 * Gson maps every non-transient field anyway.
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetail {

    /**
     * Typed Object, so Gson picks the class at parse time: a JSON number such as 500 arrives as
     * Double 500.0, a quoted "500" arrives as a String, and null or an absent key leaves null.
     */
    @SerializedName("Advance")
    @Expose
    private Object advance;
    @SerializedName("BikeBrandID")
    @Expose
    private String bikeBrandID;
    @SerializedName("BikeColorID")
    @Expose
    private String bikeColorID;
    /**
     * The booking, creation and service dates are kept as the raw JSON strings; nothing here
     * parses them or checks their format.
     */
    @SerializedName("BookingDate")
    @Expose
    private String bookingDate;
    @SerializedName("CampaignDetailsID")
    @Expose
    private Object campaignDetailsID;
    @SerializedName("CampaignDiscount")
    @Expose
    private Object campaignDiscount;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("CreatedByIP")
    @Expose
    private Object createdByIP;
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    @SerializedName("EmailID")
    @Expose
    private Object emailID;
    @SerializedName("EngineTypeID")
    @Expose
    private String engineTypeID;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    /**
     * The field is spelled iD but the accessors are getID and setID; Gson binds by the
     * SerializedName key, so the accessor names do not affect parsing.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * Integer rather than int, so an absent or null Incentive stays null instead of becoming 0; a
     * fractional value such as 12.5 makes the Gson parse fail.
     */
    @SerializedName("Incentive")
    @Expose
    private Integer incentive;
    /**
     * Object, so a JSON true arrives as Boolean.TRUE while a quoted "true" arrives as a String;
     * callers must handle both.
     */
    @SerializedName("IsAutoGenerateCustomer")
    @Expose
    private Object isAutoGenerateCustomer;
    @SerializedName("LabourCost")
    @Expose
    private Object labourCost;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Location")
    @Expose
    private Object location;
    /**
     * Object: a bare numeric MobileNo comes back as a Double, and 9876543210 would print as
     * 9.87654321E9, whereas a quoted value stays a String, so check the type before formatting.
     */
    @SerializedName("MobileNo")
    @Expose
    private Object mobileNo;
    @SerializedName("ModelTypeID")
    @Expose
    private String modelTypeID;
    @SerializedName("ModifiedBy")
    @Expose
    private Object modifiedBy;
    @SerializedName("ModifiedByIP")
    @Expose
    private Object modifiedByIP;
    @SerializedName("ModifiedOn")
    @Expose
    private Object modifiedOn;
    @SerializedName("OilBrandID")
    @Expose
    private Object oilBrandID;
    @SerializedName("OilTypeID")
    @Expose
    private String oilTypeID;
    /**
     * OrderStatus is free text from the JSON; no set of allowed values is enforced here.
     */
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("OtherCost")
    @Expose
    private Object otherCost;
    @SerializedName("PayableServiceCost")
    @Expose
    private Object payableServiceCost;
    /**
     * Integer: a whole-number PaymentTypeID parses and an absent one stays null, so unboxing it to
     * int without a null check throws NullPointerException.
     */
    @SerializedName("PaymentTypeID")
    @Expose
    private Integer paymentTypeID;
    @SerializedName("RegistrationNo")
    @Expose
    private Object registrationNo;
    @SerializedName("ServiceDate")
    @Expose
    private String serviceDate;
    @SerializedName("ServiceTypeID")
    @Expose
    private String serviceTypeID;
    /**
     * TotalServiceCost, PayableServiceCost, LabourCost and OtherCost are independent Object
     * fields; nothing here derives one from the others, and a numeric JSON value arrives as a
     * Double.
     */
    @SerializedName("TotalServiceCost")
    @Expose
    private Object totalServiceCost;


    /**
     * Returns the stored reference itself, so a Map or List that Gson built for a JSON object or
     * array can be changed by the caller.
     */
    public Object getAdvance() {
        return advance;
    }

    public void setAdvance(Object advance) {
        this.advance = advance;
    }

    public String getBikeBrandID() {
        return bikeBrandID;
    }

    public void setBikeBrandID(String bikeBrandID) {
        this.bikeBrandID = bikeBrandID;
    }

    public String getBikeColorID() {
        return bikeColorID;
    }

    public void setBikeColorID(String bikeColorID) {
        this.bikeColorID = bikeColorID;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public Object getCampaignDetailsID() {
        return campaignDetailsID;
    }

    public void setCampaignDetailsID(Object campaignDetailsID) {
        this.campaignDetailsID = campaignDetailsID;
    }

    public Object getCampaignDiscount() {
        return campaignDiscount;
    }

    public void setCampaignDiscount(Object campaignDiscount) {
        this.campaignDiscount = campaignDiscount;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedByIP() {
        return createdByIP;
    }

    public void setCreatedByIP(Object createdByIP) {
        this.createdByIP = createdByIP;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Object getEmailID() {
        return emailID;
    }

    public void setEmailID(Object emailID) {
        this.emailID = emailID;
    }

    public String getEngineTypeID() {
        return engineTypeID;
    }

    public void setEngineTypeID(String engineTypeID) {
        this.engineTypeID = engineTypeID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns the string parsed under key ID exactly as it was read, or null when the key was
     * absent.
     */
    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * May return null, so unbox the result only after a null check.
     */
    public Integer getIncentive() {
        return incentive;
    }

    public void setIncentive(Integer incentive) {
        this.incentive = incentive;
    }

    public Object getIsAutoGenerateCustomer() {
        return isAutoGenerateCustomer;
    }

    public void setIsAutoGenerateCustomer(Object isAutoGenerateCustomer) {
        this.isAutoGenerateCustomer = isAutoGenerateCustomer;
    }

    public Object getLabourCost() {
        return labourCost;
    }

    public void setLabourCost(Object labourCost) {
        this.labourCost = labourCost;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Object getLocation() {
        return location;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public Object getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getModelTypeID() {
        return modelTypeID;
    }

    public void setModelTypeID(String modelTypeID) {
        this.modelTypeID = modelTypeID;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Object getModifiedByIP() {
        return modifiedByIP;
    }

    public void setModifiedByIP(Object modifiedByIP) {
        this.modifiedByIP = modifiedByIP;
    }

    public Object getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(Object modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public Object getOilBrandID() {
        return oilBrandID;
    }

    public void setOilBrandID(Object oilBrandID) {
        this.oilBrandID = oilBrandID;
    }

    public String getOilTypeID() {
        return oilTypeID;
    }

    public void setOilTypeID(String oilTypeID) {
        this.oilTypeID = oilTypeID;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getOtherCost() {
        return otherCost;
    }

    public void setOtherCost(Object otherCost) {
        this.otherCost = otherCost;
    }

    public Object getPayableServiceCost() {
        return payableServiceCost;
    }

    public void setPayableServiceCost(Object payableServiceCost) {
        this.payableServiceCost = payableServiceCost;
    }

    public Integer getPaymentTypeID() {
        return paymentTypeID;
    }

    /**
     * Stores the value as given, null included; when serializing, Gson leaves null fields out
     * unless serializeNulls is enabled.
     */
    public void setPaymentTypeID(Integer paymentTypeID) {
        this.paymentTypeID = paymentTypeID;
    }

    public Object getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(Object registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getServiceTypeID() {
        return serviceTypeID;
    }

    public void setServiceTypeID(String serviceTypeID) {
        this.serviceTypeID = serviceTypeID;
    }

    public Object getTotalServiceCost() {
        return totalServiceCost;
    }

    /**
     * Accepts any object; if this instance is later serialized by Gson, the value is written
     * according to its runtime class.
     */
    public void setTotalServiceCost(Object totalServiceCost) {
        this.totalServiceCost = totalServiceCost;
    }
}
