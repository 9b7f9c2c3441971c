package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

/**
 * One payment type. Its name is what a spinner shows.
 */
public class AllPaymentData {

    @SerializedName("PaymentTypeName")
    private String paymentTypeName;

    @SerializedName("ID")
    private String iD;

    @Override
    public String toString() {
        return paymentTypeName;
    }
}
