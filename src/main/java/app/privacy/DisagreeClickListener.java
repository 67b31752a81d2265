/*
 * Dialog button handler that reports refusal by calling the listener with false, whatever button
 * index arrives; the context argument is not kept.
 */
package app.privacy;

import android.content.DialogInterface;

public class DisagreeClickListener implements DialogInterface.OnClickListener {

    public final PrivacyListener listener;

    public DisagreeClickListener(PrivacyContext context, PrivacyListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onAgreementResult(false);
    }
}
