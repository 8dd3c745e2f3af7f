/*
 * Handles the accept button of the consent dialog. It closes MainActivity's consentDialog, records
 * PERSONALIZED consent with the consent library under the "programmatic" source, and then resumes
 * startup through MainActivity.continueAfterConsent.
 */
package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ConsentAcceptClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ConsentAcceptClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.consentDialog.cancel();

        // The status is stored before continueAfterConsent runs, so it is already set when startup
        // resumes.
        ConsentInformation.getInstance(this.activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        MainActivity.continueAfterConsent(activity);
    }
}
