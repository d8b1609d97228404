/*
 * Stand-in for the IronSource SDK (ad services are not rebuilt here): only the members that the
 * app calls. Interstitials are served from this machine; nothing is sent anywhere.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
