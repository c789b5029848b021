/*
 * Passes status, description, colour and button resources straight to StartLocationDialog; defines
 * no presets.
 */
package profile.setup;

public final class GpsStatusWarning extends StartLocationDialog {
    public GpsStatusWarning(int statusRes, int descriptionRes, int colorRes, int buttonRes) {
        super(statusRes, descriptionRes, colorRes, buttonRes);
    }
}
