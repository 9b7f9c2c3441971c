/*
 * Wraps a service cost response whose Data is a single ServiceCostData object, not a list; Data is
 * null when the JSON omits it.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

 public class  ServiceCost {
        @SerializedName("IsStatus")
        public boolean IsStatus;

        @SerializedName("StatusMessage")
        public String StatusMessage;

        @SerializedName("Data")
        public ServiceCostData Data;
}
