package app.privacy;

/**
 * Receives the answer to the privacy prompt. The click handlers cast it to AgreementListener before
 * using it.
 */
public interface PrivacyListener {
    void onAgreementResult(boolean isAgree);
}
