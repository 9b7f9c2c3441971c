/*
 * IsActive defaults to the string "1" and is public, so callers may change it.
 */
package com.belvavia.desimechisales.entities.request;

public class IsActiveRequest {
    public String IsActive = "1";
}
