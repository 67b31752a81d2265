/*
 * Clickable text span that opens the bundled privacy policy page in WebActivity, started from the
 * listener's home activity, and draws its text without an underline.
 */
package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.listener.AgreementListener;

import stark.app.base.activity.WebActivity;

public class PrivacyPolicySpan extends ClickableSpan {

    public final PrivacyListener listener;

    public PrivacyPolicySpan(PrivacyContext context, PrivacyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        String policyContent = "file:///android_asset/privacy.html";
        // The cast requires the listener to be an AgreementListener; any other PrivacyListener
        // makes the click throw ClassCastException.
        WebActivity.start(((AgreementListener) listener).homeActivity, policyContent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

}
