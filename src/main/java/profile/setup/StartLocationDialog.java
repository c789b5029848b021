package profile.setup;

/**
 * The GPS step's status as the profile-setup GPS page shows it: status text, description text, the
 * colour of the status icons and the action button's label (all resource ids). GpsStatusItem holds
 * the disabled and enabled presets, GpsStatusWarning the all-set status.
 */
public abstract class StartLocationDialog {
    public final int statusText;
    public final int descriptionText;
    public final int colorRes;
    public final int buttonText;

    public StartLocationDialog(int statusText, int descriptionText, int colorRes, int buttonText) {
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.colorRes = colorRes;
        this.buttonText = buttonText;
    }
}
