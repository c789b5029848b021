package mn;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * R8 name {@code mn.h_2}: a preferences-store writer whose body is not in the project; app.db.DatabaseWriter's last
 * branch (a DataStore edit) writes a string under its key {@code d}, then hands the preferences and the value to
 * {@code d(prefs, value)}. Written from that caller in its plainest form: the key, and a hook that has nothing more
 * to record once the value is stored.
 */
public class h_2 {
    /** The key the edited string is stored under. */
    public static final Preferences.Key<String> d = PreferencesKeys.stringKey("value");

    /** Called after the value was stored under {@link #d}. */
    public void d(MutablePreferences preferences, String value) {
    }
}
