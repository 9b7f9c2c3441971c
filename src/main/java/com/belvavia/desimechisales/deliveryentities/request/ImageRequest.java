/*
 * Pairs an ID with an upload image type name through plain getters and setters. Both values stay
 * null until they are set.
 */
package com.belvavia.desimechisales.deliveryentities.request;

public class ImageRequest {

    private String ID;
    private String UploadImageType;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUploadImageType() {
        return UploadImageType;
    }

    public void setUploadImageType(String uploadImageType) {
        UploadImageType = uploadImageType;
    }
}
