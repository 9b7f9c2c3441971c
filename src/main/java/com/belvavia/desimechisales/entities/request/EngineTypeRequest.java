/*
 * Holds one ModelTypeID, set once from the constructor argument, with no getter.
 */
package com.belvavia.desimechisales.entities.request;

public class EngineTypeRequest {
    private String ModelTypeID;

    public EngineTypeRequest(String EngineTypeID) {
        ModelTypeID = EngineTypeID;
    }
}
