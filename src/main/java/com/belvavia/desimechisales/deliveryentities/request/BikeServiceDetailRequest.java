/*
 * Carries a single pickup associate ID string in a public, mutable field.
 */
package com.belvavia.desimechisales.deliveryentities.request;

public class BikeServiceDetailRequest {

    public String PickUpAssociateID;
}
