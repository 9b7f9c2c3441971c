/*
 * Carries only the mobile number, fixed at construction, with no accessor.
 */
package com.belvavia.desimechisales.entities;

public class OTPRequest {
    private String MobileNo;

    public OTPRequest(String mobile) {
        MobileNo = mobile;
    }
}
