/*
 * Empty class with no members; only its type name is available.
 */
package profile.setup;

public final class ProfileSetupDirections {
}
