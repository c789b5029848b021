/*
 * Stateless singleton that reads the Configuration from a context's resources and reduces it to an
 * int through ConfigFlags.fromConfiguration. It reads fresh on every call, so configuration
 * changes are seen.
 */
package font;

import android.content.Context;
import android.content.res.Configuration;

import config.ConfigFlags;

public final class ConfigReader {
    public static final ConfigReader INSTANCE = new ConfigReader();

    public final int getConfigFlags(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return ConfigFlags.fromConfiguration(configuration);
    }

    /** The name UiHelpers calls getConfigFlags by (API 31 and later). */
    public static int readAdjustment(Context context) {
        return INSTANCE.getConfigFlags(context);
    }
}
