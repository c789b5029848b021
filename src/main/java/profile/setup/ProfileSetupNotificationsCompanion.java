/*
 * Declares no members; ProfileSetupNotificationsFragment.companion is of this type.
 */
package profile.setup;

public final class ProfileSetupNotificationsCompanion {
}
