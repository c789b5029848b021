/*
 * Two shared GPS status presets, each passing status text, description, colour and button string
 * resources, in that order, to StartLocationDialog.
 */
package profile.setup;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

public final class GpsStatusItem extends StartLocationDialog {

    public static final GpsStatusItem DISABLED = new GpsStatusItem(R.string.profile_setup_gps_status_disabled, R.string.profile_setup_gps_description, R.color.gps_disabled, R.string.profile_setup_gps_enable_gps);

    public static final GpsStatusItem ENABLED = new GpsStatusItem(R.string.profile_setup_gps_status_enabled, R.string.profile_setup_gps_permission_description, R.color.gps_enabled, R.string.profile_setup_gps_grant_permission);

    /** The presets under the names the click handlers read them. */
    public static final GpsStatusItem gpsDisabled = DISABLED;
    /**
     * These are the same instances as the presets, so == holds. Declared above them, they would be
     * null during class initialization.
     */
    public static final GpsStatusItem gpsEnabled = ENABLED;

    public GpsStatusItem(int statusRes, int descriptionRes, int colorRes, int buttonRes) {
        super(statusRes, descriptionRes, colorRes, buttonRes);
    }
}
