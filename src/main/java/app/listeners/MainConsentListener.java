/*
 * Receives the result of a consent-info update and decides whether MainActivity continues startup
 * at once or shows the consent dialog first. A failed update continues startup anyway, so startup
 * does not stall when the update fails.
 */
package app.listeners;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class MainConsentListener implements ConsentInfoUpdateListener {
    private final MainActivity activity;

    public MainConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        MainActivity.continueAfterConsent(this.activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // Any status not handled here returns without continuing startup.
        switch (consentStatus) {
            case UNKNOWN:
                // consent still unknown: ask only inside the EEA
                if (ConsentInformation.getInstance(this.activity.getBaseContext()).f().isRequestLocationInEeaOrUnknown) {
                    // Startup pauses here, and the dialog path resumes it;
                    // ConsentAcceptClickListener, for example, calls continueAfterConsent after
                    // recording consent.
                    MainActivity.showConsentDialog(this.activity);
                    return;
                } else {
                    MainActivity.continueAfterConsent(this.activity);
                    return;
                }
            // non-personalized ads were chosen: startup continues with the stored status
            case NON_PERSONALIZED:
                MainActivity.continueAfterConsent(this.activity);
                return;
            case PERSONALIZED:
                // The status is written back as PERSONALIZED with the "programmatic" source before
                // startup continues, matching what ConsentAcceptClickListener stores.
                ConsentInformation.getInstance(this.activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.continueAfterConsent(this.activity);
                return;
            default:
                return;
        }
    }
}
