/*
 * Gson fills the campaign name and ID from the annotated response keys. toString returns the name
 * for display, and getID returns the ID string.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

/**
 * One campaign of GetAllCampaignDetails. Its name is what a spinner shows.
 */
public class CampaignDetailsData {

    @SerializedName("CampaignName")
    private String campaignName;

    @SerializedName("ID")
    private String iD;

    /**
     * toString reads this field, so a name set here is what the entry displays.
     */
    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getID() {
        return iD;
    }

    @Override
    public String toString() {
        return campaignName;
    }
}
