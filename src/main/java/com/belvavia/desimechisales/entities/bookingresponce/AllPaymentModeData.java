/*
 * Gson fills both private fields from the response keys named in the annotations, and toString
 * hands the mode name to whatever displays the entry.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

/**
 * One payment mode. Its name is what a spinner shows.
 */
public class AllPaymentModeData {

    @SerializedName("PaymentModeName")
    private String paymentModeName;

    @SerializedName("ID")
    private String iD;

    @Override
    public String toString() {
        return paymentModeName;
    }
}
