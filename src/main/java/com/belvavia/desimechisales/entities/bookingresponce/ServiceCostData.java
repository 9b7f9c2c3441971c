/*
 * Holds one service-cost record parsed by Gson: the @SerializedName keys map the server's
 * capitalised JSON names onto these fields, whatever the Java field is called. Callers read and
 * overwrite values through plain getters and setters. Nothing is computed or checked in this
 * class.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

public class ServiceCostData {

    /**
     * Every field is a boxed type, so a key missing from the JSON leaves the field null rather
     * than zero or false, and a caller that unboxes a cost must handle that case.
     */
    @SerializedName("BikeBrandID")
    private String bikeBrandID;
    /**
     * Unlike the other amounts this is a String, so the advance reaches callers as text and must
     * be parsed before any arithmetic.
     */
    @SerializedName("CampaignAdvance")
    private String CampaignAdvance;
    @SerializedName("CampaignDiscountAmt")
    private Double campaignDiscountAmt;
    @SerializedName("CampaignID")
    private String campaignID;
    /**
     * Parsed as an Integer here, while ServiceCostRequest sends CostTypeID as a String.
     */
    @SerializedName("CostTypeID")
    private Integer costTypeID;
    @SerializedName("CreatedBy")
    private String createdBy;
    @SerializedName("CreatedByIP")
    private String createdByIP;
    /**
     * Timestamps stay as raw strings; no date parsing happens in this class.
     */
    @SerializedName("CreatedOn")
    private String createdOn;
    @SerializedName("EngineOilCost")
    private Double engineOilCost;
    @SerializedName("EngineTypeID")
    private String engineTypeID;
    @SerializedName("ID")
    private String iD;
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("LabourCost")
    private Double labourCost;
    @SerializedName("ModelTypeID")
    private String modelTypeID;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives: a string stays a String and null
     * stays null, and callers must check the type before casting.
     */
    @SerializedName("ModifiedBy")
    private Object modifiedBy;
    @SerializedName("ModifiedByIP")
    private Object modifiedByIP;
    @SerializedName("ModifiedOn")
    private Object modifiedOn;
    @SerializedName("OilTypeID")
    private String oilTypeID;
    @SerializedName("WashPolishCost")
    private Double washPolishCost;
    @SerializedName("CampaignDiscountPerc")
    private Double CampaignDiscountPerc;


    public String getBikeBrandID() {
        return bikeBrandID;
    }

    public void setBikeBrandID(String bikeBrandID) {
        this.bikeBrandID = bikeBrandID;
    }

    public Double getCampaignDiscountAmt() {
        return campaignDiscountAmt;
    }

    public void setCampaignDiscountAmt(Double campaignDiscountAmt) {
        this.campaignDiscountAmt = campaignDiscountAmt;
    }

    public String getCampaignID() {
        return campaignID;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public Integer getCostTypeID() {
        return costTypeID;
    }

    public void setCostTypeID(Integer costTypeID) {
        this.costTypeID = costTypeID;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedByIP() {
        return createdByIP;
    }

    public void setCreatedByIP(String createdByIP) {
        this.createdByIP = createdByIP;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Double getEngineOilCost() {
        return engineOilCost;
    }

    public void setEngineOilCost(Double engineOilCost) {
        this.engineOilCost = engineOilCost;
    }

    public String getEngineTypeID() {
        return engineTypeID;
    }

    public void setEngineTypeID(String engineTypeID) {
        this.engineTypeID = engineTypeID;
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * Boolean rather than boolean, so an absent IsActive key reads as null, and unboxing it
     * directly in a condition throws a NullPointerException.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Double getLabourCost() {
        return labourCost;
    }

    public void setLabourCost(Double labourCost) {
        this.labourCost = labourCost;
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

    public String getOilTypeID() {
        return oilTypeID;
    }

    public void setOilTypeID(String oilTypeID) {
        this.oilTypeID = oilTypeID;
    }

    public Double getWashPolishCost() {
        return washPolishCost;
    }

    public void setWashPolishCost(Double washPolishCost) {
        this.washPolishCost = washPolishCost;
    }

    public String getCampaignAdvance() {
        return CampaignAdvance;
    }

    /**
     * The parameter differs from the capitalised field only by case, and that is what makes this
     * assignment reach the field; giving the parameter the field's exact name would turn it into a
     * self-assignment.
     */
    public void setCampaignAdvance(String campaignAdvance) {
        CampaignAdvance = campaignAdvance;
    }

    public Double getCampaignDiscountPerc() {
        return CampaignDiscountPerc;
    }

    /**
     * The same case difference between parameter and field keeps this assignment writing the
     * field.
     */
    public void setCampaignDiscountPerc(Double campaignDiscountPerc) {
        CampaignDiscountPerc = campaignDiscountPerc;
    }
}
