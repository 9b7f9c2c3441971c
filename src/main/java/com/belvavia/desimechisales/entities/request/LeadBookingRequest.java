/*
 * Collects the values of a service booking lead, from customer details and bike selection through
 * service choice, costs and pickup time. All fields are private and reached through getters and
 * setters that store and return values unchanged, so any validation or arithmetic must happen in
 * the caller. A second group holds an ID and modification fields, which stay null until set.
 */
package com.belvavia.desimechisales.entities.request;

public class LeadBookingRequest {

    /**
     * Primitive boolean, so it is false unless setAutoGenerateCustomer is called, while every
     * other field defaults to null.
     */
    private boolean IsAutoGenerateCustomer;
    private String FirstName;
    /**
     * RegistrationNo and MobileNo are held as free text; no format or length is checked.
     */
    private String RegistrationNo;
    private String MobileNo;
    private String LastName;
    private String EmailID;
    private String Location;
    /**
     * BikeBrandID, ModelTypeID and EngineTypeID use the same key names as BikeColourRequest and
     * ServiceCostRequest.
     */
    private String BikeBrandID;
    private String ModelTypeID;
    private String EngineTypeID;
    private String BikeColorID;
    /**
     * CampaignDetailsID is a separate key from ServiceCostData's CampaignID, and this class does
     * not copy one into the other.
     */
    private String CampaignDetailsID;
    private String ServiceTypeID;
    private String PaymentTypeID;
    /**
     * Advance is text, matching ServiceCostData.getCampaignAdvance, which also returns a String.
     */
    private String Advance;
    private String OilTypeID;
    private String OilBrandID;
    /**
     * Costs are kept as Strings while ServiceCostData carries them as Doubles, so the caller
     * converts each amount; for example, a labourCost of 350.0 becomes the text "350.0" through
     * String.valueOf.
     */
    private String LabourCost;
    private String EngineOilCost;
    private String WashPolishCost;
    /**
     * TotalServiceCost, CampaignDiscount and PayableServiceCost are independent fields. Nothing
     * here ties the payable amount to the total minus the discount, so whatever the caller stores
     * is what is held.
     */
    private String TotalServiceCost;
    private String CampaignDiscount;
    private String PayableServiceCost;
    /**
     * ServiceDate, like CreatedOn and ModifiedOn, is plain text, and this class enforces no
     * format.
     */
    private String ServiceDate;
    private String CreatedBy;
    private String CreatedOn;
    private String CreatedByIP;
    private String PickUpTimeID;

    /**
     * ID and the Modified fields have no constructor or default, so a new instance holds them as
     * null until their setters run.
     */
    private String ID;
    private String ModifiedRemarkID;
    private String ModifiedBy;
    private String ModifiedOn;
    private String ModifiedByIP;

    public String getCampaignDetailsID() {
        return CampaignDetailsID;
    }

    public void setCampaignDetailsID(String campaignDetailsID) {
        this.CampaignDetailsID = campaignDetailsID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        this.EmailID = emailID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.MobileNo = mobileNo;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        this.Location = location;
    }

    public String getBikeBrandID() {
        return BikeBrandID;
    }

    public void setBikeBrandID(String bikeBrandID) {
        this.BikeBrandID = bikeBrandID;
    }

    public String getModelTypeID() {
        return ModelTypeID;
    }

    public void setModelTypeID(String modelTypeID) {
        this.ModelTypeID = modelTypeID;
    }

    public String getEngineTypeID() {
        return EngineTypeID;
    }

    public void setEngineTypeID(String engineTypeID) {
        this.EngineTypeID = engineTypeID;
    }

    public String getBikeColorID() {
        return BikeColorID;
    }

    public void setBikeColorID(String bikeColorID) {
        this.BikeColorID = bikeColorID;
    }

    public String getRegistrationNo() {
        return RegistrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.RegistrationNo = registrationNo;
    }

    public String getServiceTypeID() {
        return ServiceTypeID;
    }

    public void setServiceTypeID(String serviceTypeID) {
        this.ServiceTypeID = serviceTypeID;
    }

    public String getOilTypeID() {
        return OilTypeID;
    }

    public void setOilTypeID(String oilTypeID) {
        this.OilTypeID = oilTypeID;
    }

    public String getOilBrandID() {
        return OilBrandID;
    }

    public void setOilBrandID(String oilBrandID) {
        this.OilBrandID = oilBrandID;
    }

    public String getLabourCost() {
        return LabourCost;
    }

    public void setLabourCost(String labourCost) {
        this.LabourCost = labourCost;
    }

    public String getEngineOilCost() {
        return EngineOilCost;
    }

    public void setEngineOilCost(String engineOilCost) {
        this.EngineOilCost = engineOilCost;
    }

    public String getWashPolishCost() {
        return WashPolishCost;
    }

    public void setWashPolishCost(String washPolishCost) {
        this.WashPolishCost = washPolishCost;
    }

    public String getTotalServiceCost() {
        return TotalServiceCost;
    }

    public void setTotalServiceCost(String totalServiceCost) {
        this.TotalServiceCost = totalServiceCost;
    }

    public String getCampaignDiscount() {
        return CampaignDiscount;
    }

    public void setCampaignDiscount(String campaignDiscount) {
        this.CampaignDiscount = campaignDiscount;
    }

    public String getPayableServiceCost() {
        return PayableServiceCost;
    }

    public void setPayableServiceCost(String payableServiceCost) {
        this.PayableServiceCost = payableServiceCost;
    }

    public String getServiceDate() {
        return ServiceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.ServiceDate = serviceDate;
    }

    public String getPaymentTypeID() {
        return PaymentTypeID;
    }

    public void setPaymentTypeID(String paymentTypeID) {
        this.PaymentTypeID = paymentTypeID;
    }

    public String getAdvance() {
        return Advance;
    }

    public void setAdvance(String advance) {
        this.Advance = advance;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        this.CreatedOn = createdOn;
    }

    public String getCreatedByIP() {
        return CreatedByIP;
    }

    public void setCreatedByIP(String createdByIP) {
        this.CreatedByIP = createdByIP;
    }

    public String getPickUpTimeID() {
        return PickUpTimeID;
    }

    public void setPickUpTimeID(String pickUpTimeID) {
        this.PickUpTimeID = pickUpTimeID;
    }

    /**
     * Uses the JavaBeans boolean style, with is and set and no Is prefix, while the field keeps
     * the capitalised Is prefix.
     */
    public boolean isAutoGenerateCustomer() {
        return IsAutoGenerateCustomer;
    }

    /**
     * Assigns without this. because the parameter name differs from the field.
     */
    public void setAutoGenerateCustomer(boolean autoGenerateCustomer) {
        IsAutoGenerateCustomer = autoGenerateCustomer;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter has the field's exact name, so this. is required here; without it the field
     * would stay unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getModifiedRemarkID() {
        return ModifiedRemarkID;
    }

    public void setModifiedRemarkID(String modifiedRemarkID) {
        this.ModifiedRemarkID = modifiedRemarkID;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.ModifiedBy = modifiedBy;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.ModifiedOn = modifiedOn;
    }

    public String getModifiedByIP() {
        return ModifiedByIP;
    }

    public void setModifiedByIP(String modifiedByIP) {
        this.ModifiedByIP = modifiedByIP;
    }
}
