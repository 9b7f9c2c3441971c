/*
 * Holds one engine type entry with audit fields for creator, modifier, their IPs and times, all
 * mapped from JSON keys by @SerializedName. Fields are public and also have getters and setters,
 * so both paths read and write the same storage. The boolean's accessors are isActive and
 * setActive.
 */
package com.belvavia.desimechisales.entities.bookingresponce;

import com.google.gson.annotations.SerializedName;

public class  EngineTypeData{

    @SerializedName("CreatedBy")
    public String CreatedBy;

    @SerializedName("CreatedByIP")
    public String CreatedByIP;

    /**
     * CreatedOn and ModifiedOn stay as raw Strings, and no date parsing happens here, so callers
     * must parse them themselves.
     */
    @SerializedName("CreatedOn")
    public String CreatedOn;

    @SerializedName("Description")
    public String Description;

    @SerializedName("EngineTypeName")
    public String EngineTypeName;

    @SerializedName("ID")
    public String ID;

    /**
     * A primitive boolean, so it reads false both when the JSON says false and when the key is
     * missing.
     */
    @SerializedName("IsActive")
    public boolean IsActive;

    @SerializedName("ModifiedBy")
    public String ModifiedBy;

    @SerializedName("ModifiedByIP")
    public String ModifiedByIP;

    @SerializedName("ModifiedOn")
    public String ModifiedOn;

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedByIP() {
        return CreatedByIP;
    }

    public void setCreatedByIP(String createdByIP) {
        CreatedByIP = createdByIP;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getEngineTypeName() {
        return EngineTypeName;
    }

    public void setEngineTypeName(String engineTypeName) {
        EngineTypeName = engineTypeName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getModifiedByIP() {
        return ModifiedByIP;
    }

    public void setModifiedByIP(String modifiedByIP) {
        ModifiedByIP = modifiedByIP;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    /**
     * Returns EngineTypeName alone, so a text rendering of the object shows only the name; it
     * returns null if the name was absent.
     */
    @Override
    public String toString() {
        return
                EngineTypeName
                ;
    }
}
