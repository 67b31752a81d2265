/*
 * Clickable text span that opens the bundled terms page in WebActivity, started from the
 * listener's home activity, and draws its text without an underline.
 */
package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.listener.AgreementListener;

import stark.app.base.activity.WebActivity;

public class UserAgreementSpan extends ClickableSpan {

    public final PrivacyListener listener;

    public UserAgreementSpan(PrivacyContext context, PrivacyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        String agreementContent = "file:///android_asset/terms.html";
        // Only an AgreementListener works here; for any other PrivacyListener the cast throws
        // ClassCastException.
        WebActivity.start(((AgreementListener) listener).homeActivity, agreementContent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

}
