/*
 * Wraps a single BikeBrandID fixed at construction, private and without accessors.
 */
package com.belvavia.desimechisales.entities.request;

public class ModelTypeRequest {
    private String BikeBrandID;

    public ModelTypeRequest(String BikeBrandID) {
        this.BikeBrandID = BikeBrandID;
    }
}
