/*
 * Holds the same customer order fields as CustomerDetail, plus IsValid and StatusMessage. Gson
 * fills each private field from the JSON key in its SerializedName. No field here carries an
 * Expose mark, so a Gson built with excludeFieldsWithoutExposeAnnotation would skip all of them
 * and leave every field null. FirstName and LastName are Object here, not String as in
 * CustomerDetail, so their runtime class depends on the JSON value. The accessors only read and
 * write the fields.
 */
package com.belvavia.desimechisales.entities;

import com.google.gson.annotations.SerializedName;

public class CustomerDetailData {

    /**
     * Object: Gson turns a JSON number into a Double, a JSON string into a String, and an object
     * into a Map, so 250 becomes 250.0.
     */
    @SerializedName("Advance")
    private Object advance;
    @SerializedName("BikeBrandID")
    private String bikeBrandID;
    @SerializedName("BikeColorID")
    private String bikeColorID;
    /**
     * The dates stay as the strings the JSON carried; this class never converts them to a date
     * type.
     */
    @SerializedName("BookingDate")
    private String bookingDate;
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
    /**
     * Object: a JSON string arrives as a String, but null or a missing key leaves null, so calling
     * toString without a check throws NullPointerException.
     */
    @SerializedName("FirstName")
    private Object firstName;
    /**
     * Bound to the key ID; the accessors getID and setID do not take part in Gson mapping, which
     * uses the field and its SerializedName.
     */
    @SerializedName("ID")
    private String iD;
    /**
     * The Integer wrapper keeps an absent Incentive as null; a value such as 7.5 cannot be read
     * into Integer, and Gson throws while parsing.
     */
    @SerializedName("Incentive")
    private Integer incentive;
    @SerializedName("IsAutoGenerateCustomer")
    private Object isAutoGenerateCustomer;
    /**
     * The Boolean wrapper leaves null when the key is absent, so code like if (getIsValid())
     * unboxes and throws NullPointerException in that case.
     */
    @SerializedName("IsValid")
    private Boolean isValid;
    @SerializedName("LabourCost")
    private Object labourCost;
    @SerializedName("LastName")
    private Object lastName;
    @SerializedName("Location")
    private Object location;
    /**
     * Object: a quoted number keeps its digits as a String, while an unquoted one becomes a Double
     * that prints in exponent form once it reaches ten million or more.
     */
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
    @SerializedName("OrderStatus")
    private String orderStatus;
    @SerializedName("OtherCost")
    private Object otherCost;
    @SerializedName("PayableServiceCost")
    private Object payableServiceCost;
    /**
     * A whole-number PaymentTypeID parses into Integer; a missing key leaves null, which must be
     * checked before unboxing.
     */
    @SerializedName("PaymentTypeID")
    private Integer paymentTypeID;
    @SerializedName("RegistrationNo")
    private Object registrationNo;
    @SerializedName("ServiceDate")
    private String serviceDate;
    @SerializedName("ServiceTypeID")
    private String serviceTypeID;
    /**
     * Object: a plain JSON string arrives as a String and a JSON object as a Map, so test it with
     * instanceof before showing it as text.
     */
    @SerializedName("StatusMessage")
    private Object statusMessage;
    /**
     * Each cost field is stored on its own; none is computed from the others here, and a numeric
     * value shows up as a Double.
     */
    @SerializedName("TotalServiceCost")
    private Object totalServiceCost;

    /**
     * Boolean.TRUE.equals(getIsValid()) treats null as false without the risk of unboxing.
     */
    public Boolean getIsValid() {
        return isValid;
    }

    /**
     * Accepts null, which Gson then omits on output unless serializeNulls is set.
     */
    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public Object getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(Object statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Hands back the same reference Gson stored, so any Map or List inside it is shared with this
     * object.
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

    /**
     * The result may be a String, another parsed type, or null; convert with String.valueOf only
     * after deciding how to show null.
     */
    public Object getFirstName() {
        return firstName;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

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

    /**
     * Same shape rules as getFirstName: an Object that may be null or a non-string type.
     */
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

    /**
     * Returns null when PaymentTypeID was absent from the JSON.
     */
    public Integer getPaymentTypeID() {
        return paymentTypeID;
    }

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

    public void setTotalServiceCost(Object totalServiceCost) {
        this.totalServiceCost = totalServiceCost;
    }
}
