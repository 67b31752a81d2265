package app.privacy;

/**
 * Receives the answer to the privacy prompt. The link spans cast it to AgreementListener to reach
 * the home screen.
 */
public interface PrivacyListener {
    void onAgreementResult(boolean isAgree);
}
