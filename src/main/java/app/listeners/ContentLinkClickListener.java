/*
 * Handles a click on one ActionItem shown in ActivityContent. It plays the click sound and acts
 * only when actionEnabled is exactly "true". It then treats actionLink either as a web address to
 * open in a viewer or as a package name. An installed package gets a launch intent aimed at its
 * store page, and a missing package gets an interstitial and a toast.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityContent;

import models.ActionItem;

public class ContentLinkClickListener implements View.OnClickListener {
    private final ActionItem item;
    private final ActivityContent content;

    public ContentLinkClickListener(ActivityContent content, ActionItem actionItem) {
        this.content = content;
        this.item = actionItem;
    }

    @Override
    public void onClick(View view) {
        ActivityContent.playClickSound(this.content);

        // equals is case-sensitive, so "True" or "TRUE" does nothing, and a null actionEnabled
        // throws NullPointerException.
        if (this.item.actionEnabled.equals("true")) {

            // the link is either a web address or a package name
            String link = this.item.actionLink;
            // This is a plain prefix test, so "https…" also matches "http". A "www" link has no
            // scheme and is parsed as it stands, and any other string, whatever it contains, falls
            // through to the package-name branch.
            if (link.startsWith("http") || link.startsWith("www")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));

                // Checks that some activity can open the link before starting it, so no
                // ActivityNotFoundException occurs.
                if (!(this.content.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0)) {
                    // When no activity resolves the intent, the user gets an interstitial followed
                    // by the failure toast instead of a crash.
                    this.content.showInterstitialAd();
                    Toast.makeText(this.content.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                } else {
                    this.content.startActivity(intent);
                }

            } else if (isPackageInstalled(link, this.content.getPackageManager())) {

                // This runs only after isPackageInstalled succeeded. getLaunchIntentForPackage
                // still returns null for a package without a launcher activity; its store page
                // opens instead.
                Intent goToMarket = this.content.getPackageManager().getLaunchIntentForPackage(link);
                if (goToMarket == null) {
                    goToMarket = new Intent(Intent.ACTION_VIEW);
                }

                // setData replaces whatever data the launch intent carried, so the intent always
                // points at the store page for the package.
                goToMarket.setData(Uri.parse("market://details?id=" + link));
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                try {
                    this.content.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no activity handles the market scheme, the same package id is retried
                    // as a web store page.
                    this.content.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                }

            } else {
                this.content.showInterstitialAd();
                Toast.makeText(this.content.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException. The returned info, and so the GET_ACTIVITIES flag, is never read.
     */
    protected boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
