package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.listener.AgreementListener;

import stark.common.basic.base.BaseWebviewActivity;

public class UserAgreementSpan extends ClickableSpan {

    public final PrivacyListener listener;

    public UserAgreementSpan(PrivacyContext context, PrivacyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // Opens a page bundled in the app's assets folder.
        String agreementContent = "file:///android_asset/terms.html";
        BaseWebviewActivity.start(((AgreementListener) listener).activity, agreementContent);
    }

    /**
     * Not calling super keeps ClickableSpan's default link color and underline off the text.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

}
