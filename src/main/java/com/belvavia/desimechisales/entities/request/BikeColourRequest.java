/*
 * Public fields let callers set the three bike identifiers directly, with no constructor.
 */
package com.belvavia.desimechisales.entities.request;

public class BikeColourRequest {
    public String BikeBrandID;
    public String EngineTypeID;
    public String ModelTypeID;
}
