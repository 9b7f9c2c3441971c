/*
 * UserId starts as an empty string, so an unset request holds empty text rather than null.
 */
package com.belvavia.desimechisales.entities.request;

public class DashHomeRequest {
    public String UserId = "";
}
