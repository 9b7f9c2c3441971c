/*
 * A single Application object lives for the whole process, so its fields act as state shared
 * between screens. Tapping a row on the pickup dashboard writes that pickup's IDs, status,
 * customer, bike and address here, and the detail screens read them back. Nothing is saved to
 * disk, so the values last only as long as the process. Until a setter runs, the strings are null
 * and statusID is 0.
 */
package com.belvavia.desimechisales.utility;

import android.app.Application;

/**
 * Holds the pickup chosen on the pickup dashboard, which the pickup detail screens read.
 */
public class MyApplication extends Application {

    /**
     * The pickup's ID, the same value the tests send as BikeServicingDetailsID, e.g. "P1".
     */
    private String bikeServiceDetailsID;
    /**
     * The bike ID under which the photos and the specification are stored on the server, e.g.
     * "B1".
     */
    private String bikeDetailsID;
    /**
     * The pickup's numeric status at the time of the tap; a pickup already moved to 13 stores 13.
     * It is 0 until set.
     */
    private int statusID;
    private String serviceDate;
    private String pickUpAction;
    private String remark;
    private String firstName;
    private String lastName;
    private String mobileNo;
    /**
     * Display text of the bike, e.g. "Hero Splendor 100cc".
     */
    private String bikeDetails;
    private String registrationNo;
    /**
     * The address parts are joined by the detail screen into the text shown and sent to the maps
     * app.
     */
    private String pickUpAddressDetails;
    private String pickUpCityName;
    private String pickUpLandMark;
    /**
     * When this pincode of "5" is the only address part set, the detail screen's map button shows
     * a toast instead of opening a map.
     */
    private String pickUpPincode;
    /**
     * Brand, model and engine IDs of the chosen pickup's bike; all are null until the dashboard
     * sets them.
     */
    private String bikeBrandID;
    private String modelTypeID;
    private String engineTypeID;

    public String getBikeServiceDetailsID() {
        return bikeServiceDetailsID;
    }

    public void setBikeServiceDetailsID(String bikeServiceDetailsID) {
        this.bikeServiceDetailsID = bikeServiceDetailsID;
    }

    public String getBikeDetailsID() {
        return bikeDetailsID;
    }

    public void setBikeDetailsID(String bikeDetailsID) {
        this.bikeDetailsID = bikeDetailsID;
    }

    public int getStatusID() {
        return statusID;
    }

    public void setStatusID(int statusID) {
        this.statusID = statusID;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getPickUpAction() {
        return pickUpAction;
    }

    public void setPickUpAction(String pickUpAction) {
        this.pickUpAction = pickUpAction;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getBikeDetails() {
        return bikeDetails;
    }

    public void setBikeDetails(String bikeDetails) {
        this.bikeDetails = bikeDetails;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getPickUpAddressDetails() {
        return pickUpAddressDetails;
    }

    public void setPickUpAddressDetails(String pickUpAddressDetails) {
        this.pickUpAddressDetails = pickUpAddressDetails;
    }

    public String getPickUpCityName() {
        return pickUpCityName;
    }

    public void setPickUpCityName(String pickUpCityName) {
        this.pickUpCityName = pickUpCityName;
    }

    public String getPickUpLandMark() {
        return pickUpLandMark;
    }

    public void setPickUpLandMark(String pickUpLandMark) {
        this.pickUpLandMark = pickUpLandMark;
    }

    public String getPickUpPincode() {
        return pickUpPincode;
    }

    public void setPickUpPincode(String pickUpPincode) {
        this.pickUpPincode = pickUpPincode;
    }

    public String getBikeBrandID() {
        return bikeBrandID;
    }

    public void setBikeBrandID(String bikeBrandID) {
        this.bikeBrandID = bikeBrandID;
    }

    public String getModelTypeID() {
        return modelTypeID;
    }

    public void setModelTypeID(String modelTypeID) {
        this.modelTypeID = modelTypeID;
    }

    public String getEngineTypeID() {
        return engineTypeID;
    }

    public void setEngineTypeID(String engineTypeID) {
        this.engineTypeID = engineTypeID;
    }
}
