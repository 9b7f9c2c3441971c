/*
 * Carries only a bike details ID string in a public field.
 */
package com.belvavia.desimechisales.deliveryentities.request;

public class BikeSpecificationDetialsRequest {

    public String BikeDetailsID;
}
