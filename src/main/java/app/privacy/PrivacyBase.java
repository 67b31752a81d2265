/*
 * Empty abstract base type with no members, extended by PrivacyContext.
 */
package app.privacy;

public abstract class PrivacyBase {
}
