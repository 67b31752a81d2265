package app.privacy;

/**
 * A marker type with no methods. The click handlers cast it to AgreementListener before using it.
 */
public interface PrivacyListener {
    
}
