/*
 * A callback that receives a location check result and its coordinates.
 */
package com.belvavia.desimechisales.interfaces;

public interface ILocationfetcher {
    void getLocation(boolean isInSide, String latitude, String longitude);
}
