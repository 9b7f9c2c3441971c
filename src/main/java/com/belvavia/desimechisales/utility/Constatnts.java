/*
 * Static holders read across the app. The Token fields start as empty strings and change only when
 * MyUtils.setTokenFields reassigns them from preferences.
 */
package com.belvavia.desimechisales.utility;

/**
 * App-wide constants, and the session tokens that MyUtils.setTokenFields copies from the
 * "AppData" preferences so that the interceptors can send them as request headers.
 */
public class Constatnts {

    /** Pass phrase that CryptLib.SHA256 turns into the AES key of the login OTP. */
    public static final String KEY_CRYPT = "DesiMechiStaffOtpKey";

    /** RoleTypeID values of the login response. */
    public static final String SALES_ROLE_ID = "2";
    public static final String PICKUP_ROLE_ID = "3";

    /**
     * After logoutUser clears the preferences, setTokenFields puts "" back here, because missing
     * keys read as "".
     */
    public static String TokenAuthToken = "";
    public static String TokenUserID = "";
    public static String TokenSource = "";
    public static String TokenCreatedByIPAddress = "";
    public static String TokenDeviceID = "";
}
