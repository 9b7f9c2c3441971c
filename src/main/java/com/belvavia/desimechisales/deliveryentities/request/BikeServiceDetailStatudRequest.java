/*
 * Holds the servicing details ID, a remark, a status ID and creator fields, all as strings.
 */
package com.belvavia.desimechisales.deliveryentities.request;

public class BikeServiceDetailStatudRequest {

    public String BikeServicingDetailsID;
    public String Remark;
    public String StatusID;
    public String CreatedBy;
    public String CreatedByIP;

}
