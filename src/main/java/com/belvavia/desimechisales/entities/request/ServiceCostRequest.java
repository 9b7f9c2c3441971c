/*
 * Bundles six identifiers, all fixed by the constructor. Every parameter is a String, so swapping
 * two arguments still compiles; pass them in the declared order: campaign, brand, model, engine,
 * oil, cost type.
 */
package com.belvavia.desimechisales.entities.request;

public class ServiceCostRequest {

    private String CampaignID;
    private String BikeBrandID;
    private String ModelTypeID;
    private String EngineTypeID;
    private String OilTypeID;
    private String CostTypeID;

    public ServiceCostRequest(String campaignID, String bikeBrandID, String modelTypeID, String engineTypeID, String oilTypeID, String costTypeID) {
        this.CampaignID = campaignID;
        this.BikeBrandID = bikeBrandID;
        this.ModelTypeID = modelTypeID;
        this.EngineTypeID = engineTypeID;
        this.OilTypeID = oilTypeID;
        this.CostTypeID = costTypeID;
    }
}
