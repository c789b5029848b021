/*
 * Declares no members; it is named as the owner class when the start-number page factory is built.
 */
package profile.setup;

public final class ProfileSetupStartNumberCompanion {
}
