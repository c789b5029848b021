/*
 * Empty class: declares no fields or methods, only the default constructor.
 */
package profile.setup;

public final class ProfileSetupCompanion {
}
