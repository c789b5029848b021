package profile.setup;

/**
 * Has no members; it is named as the receiver class for the image page's newInstance
 * (ProfileSetupPagerAdapter), like the other setup pages' companions.
 */
public final class ProfileSetupImageCompanion {
}
