/*
 * Stand-in for the AppLovin MAX SDK (ad services are not rebuilt here): only the members that the
 * app calls. Ads are served from this machine; nothing is sent anywhere.
 */
package com.applovin.mediation;

public class MaxError {
}
