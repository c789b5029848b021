/*
 * Holds the ConfigOption with the captureRequestConfigurator id, typed to
 * CaptureRequestConfigurator.
 */
package app.camera.options;

import app.camera.config.ConfigOption;

public abstract class CaptureRequestOptionKeys {
    public static final ConfigOption CAPTURE_REQUEST_CONFIGURATOR = new ConfigOption("camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);
}
