// Stand-in for the consent SDK's stored consent data. No location service is reached here, so the
// location is unknown and counts as EEA-or-unknown.
package com.google.ads.consent;

public class ConsentData {
    public boolean isRequestLocationInEeaOrUnknown = true;
}
