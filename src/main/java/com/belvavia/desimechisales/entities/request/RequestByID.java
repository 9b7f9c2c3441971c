/*
 * Wraps a single ID fixed at construction, private and without accessors.
 */
package com.belvavia.desimechisales.entities.request;

public class RequestByID {
    private String ID;

    public RequestByID(String ID) {
        this.ID = ID;
    }
}
