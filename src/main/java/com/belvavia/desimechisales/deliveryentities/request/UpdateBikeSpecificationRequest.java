/*
 * Collects wheel, brake, seat and color type IDs, audit fields and a customer comment as strings,
 * along with a list of service issues.
 */
package com.belvavia.desimechisales.deliveryentities.request;

import java.util.ArrayList;

public class UpdateBikeSpecificationRequest {

    public String FrontWheelTypeID;
    public String RearWheelTypeID;
    public String FrontBreakTypeID;
    public String RearBrakeTypeID;
    public String ModifiedByIP;
    public String ModifiedOn;
    public String StaffModifiedBy;
    public String BikeColorID;
    public String BikeDetailsID;
    public String CustomerComment;
    public String SeatTypeID;


    /**
     * Starts as an empty list, so callers can add issues without creating it first.
     */
    public ArrayList<BikeServiceIssue> BikeServicingIssueDetail = new  ArrayList<>();


}
