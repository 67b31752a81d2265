/*
 * Concrete, empty PrivacyBase subtype that the privacy listeners' and spans' constructors accept.
 */
package app.privacy;

public class PrivacyContext extends PrivacyBase {
}
