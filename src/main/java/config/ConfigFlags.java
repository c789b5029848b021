package config;

import android.content.res.Configuration;

/**
 * Invented name (declared nowhere in the sources) for what font.ConfigReader reads from the resource configuration:
 * the user's font weight adjustment (Configuration.fontWeightAdjustment, API 31), which UiHelpers adds to text
 * weights when bold text is turned on.
 */
public final class ConfigFlags {
    private ConfigFlags() {
    }

    public static int fromConfiguration(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
