/*
 * Links one servicing detail ID to one bike issue ID, both held as strings.
 */
package com.belvavia.desimechisales.deliveryentities.request;

public class BikeServiceIssue {

    public String BikeServicingDetailID;

    public String BikeIssueID;

}
