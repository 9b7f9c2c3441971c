/*
 * Holds the result of a lead booking call as Gson parses it: booking ids, customer fields, costs,
 * dates and a validity flag with a message, all private behind getters and setters. Many fields
 * are typed Object, so their runtime type follows the JSON: a number becomes a Double, text
 * becomes a String, a JSON null stays null and an object becomes a map. Callers must check the
 * type and cast before use. For example, when the server sends 500, getAdvance() returns the
 * Double 500.0.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

public class  LeadBookingResponceData {


    /**
     * Advance is Object here, unlike the int Advance in GetLeadResponceData, so code copying
     * between the two must convert. When it holds a Double, ((Double) getAdvance()).intValue()
     * turns 500.0 into 500.
     */
    @SerializedName("Advance")
    private Object advance;
    @SerializedName("BikeBrandID")
    private String bikeBrandID;
    @SerializedName("BikeColorID")
    private String bikeColorID;
    @SerializedName("CampaignDetailsID")
    private Object campaignDetailsID;
    @SerializedName("CampaignDiscount")
    private Object campaignDiscount;
    @SerializedName("CreatedBy")
    private String createdBy;
    @SerializedName("CreatedByIP")
    private Object createdByIP;
    @SerializedName("CreatedOn")
    private String createdOn;
    @SerializedName("EmailID")
    private Object emailID;
    @SerializedName("EngineTypeID")
    private String engineTypeID;
    @SerializedName("FirstName")
    private Object firstName;
    @SerializedName("ID")
    private String iD;
    /**
     * Boxed Boolean, so unlike a primitive it stays null when the JSON lacks IsValid; unboxing it
     * in an if test then throws NullPointerException.
     */
    @SerializedName("IsValid")
    private Boolean isValid;
    @SerializedName("LabourCost")
    private Object labourCost;
    @SerializedName("LastName")
    private Object lastName;
    @SerializedName("Location")
    private Object location;
    @SerializedName("MobileNo")
    private Object mobileNo;
    @SerializedName("ModelTypeID")
    private String modelTypeID;
    @SerializedName("ModifiedBy")
    private Object modifiedBy;
    @SerializedName("ModifiedByIP")
    private Object modifiedByIP;
    @SerializedName("ModifiedOn")
    private Object modifiedOn;
    @SerializedName("OilBrandID")
    private Object oilBrandID;
    @SerializedName("OilTypeID")
    private String oilTypeID;
    /**
     * OtherCost has no counterpart in GetLeadResponceData. Like the other costs here it is Object
     * and needs a type check before any arithmetic.
     */
    @SerializedName("OtherCost")
    private Object otherCost;

    @SerializedName("PayableServiceCost")
    private Object payableServiceCost;
    /**
     * PaymentModeID and PaymentTypeID are both Object here, while GetLeadResponceData has only
     * PaymentTypeID, as an int.
     */
    @SerializedName("PaymentModeID")
    private Object paymentModeID;
    @SerializedName("PaymentTypeID")
    private Object paymentTypeID;
    /**
     * The key here is PickUpTime, held as a String, while GetLeadResponceData uses PickUpTimeID as
     * an int and PickupTime as text. JSON carrying only one spelling leaves the other field at its
     * default.
     */
    @SerializedName("PickUpTime")
    private String pickUpTime;
    @SerializedName("RegistrationNo")
    private Object registrationNo;
    @SerializedName("ServiceDate")
    private String serviceDate;
    /**
     * ServiceTypeID is a String here but an int in GetLeadResponceData, so comparing across the
     * two needs a conversion such as Integer.parseInt.
     */
    @SerializedName("ServiceTypeID")
    private String serviceTypeID;
    /**
     * This StatusMessage inside Data is separate from the StatusMessage on the LeadBookingResponce
     * envelope; Gson fills each from its own level of the JSON.
     */
    @SerializedName("StatusMessage")
    private String statusMessage;
    @SerializedName("TotalServiceCost")
    private Object totalServiceCost;


    /**
     * Returns the boxed value, which may be null as noted on the field.
     */
    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }



    /**
     * Returns the raw parsed value. Under Gson's default Object handling a number arrives as a
     * Double, so check instanceof before casting.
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

    public Object getFirstName() {
        return firstName;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    /**
     * The value lives in a field named iD. Gson fills it from the ID key through the annotation on
     * the field, not through these accessors.
     */
    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * Like the other Object cost getters, this returns the value unconverted: a Double, a String,
     * null or a map, depending on the JSON.
     */
    public Object getLabourCost() {
        return labourCost;
    }

    public void setLabourCost(Object labourCost) {
        this.labourCost = labourCost;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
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

    public Object getOtherCost() {
        return otherCost;
    }

    public void setOtherCost(Object otherCost) {
        this.otherCost = otherCost;
    }


    /**
     * PayableServiceCost and TotalServiceCost are Object here but double in GetLeadResponceData,
     * so a JSON null leaves these null rather than 0.0.
     */
    public Object getPayableServiceCost() {
        return payableServiceCost;
    }

    public void setPayableServiceCost(Object payableServiceCost) {
        this.payableServiceCost = payableServiceCost;
    }

    public Object getPaymentModeID() {
        return paymentModeID;
    }

    public void setPaymentModeID(Object paymentModeID) {
        this.paymentModeID = paymentModeID;
    }

    public Object getPaymentTypeID() {
        return paymentTypeID;
    }

    public void setPaymentTypeID(Object paymentTypeID) {
        this.paymentTypeID = paymentTypeID;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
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

    public void setTotalServiceCost(Object totalServiceCost) {
        this.totalServiceCost = totalServiceCost;
    }

}
