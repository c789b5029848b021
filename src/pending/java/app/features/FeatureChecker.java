package app.features;

import app.support2.CompatBridge;

import app.camera.impl.SessionConfigData;

public interface FeatureChecker {
    /**
     * As an interface field this is implicitly static and final, so one checker is created and
     * shared.
     */
    CompatBridge DEFAULT_CHECKER = new CompatBridge();

    /**
     * Returns whether the given configuration is supported.
     *
     * @param resolvedFeatureGroup The configuration to be checked for support.
     * @return {@code true} if it is supported; {@code false} otherwise.
     */
    boolean isSupported(SessionConfigData resolvedFeatureGroup);
}
