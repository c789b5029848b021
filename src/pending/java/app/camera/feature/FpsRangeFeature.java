/*
 * Camera feature-group entry that reports its type as FPS_RANGE and records a 60-to-60 frame rate,
 * which toString prints.
 */
package app.camera.feature;

import android.util.Range;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

import featuregroup.FeatureGroupBase;

import app.event.model.StringHelpers;

public final class FpsRangeFeature extends FeatureGroupBase {
    public final int minFps;
    public final int maxFps;
    public final FeatureTypeInternal featureType;

    /**
     * A shared constant Range from 30 to 30, separate from the per-instance minFps and maxFps.
     */
    public static final Range FPS_RANGE = new Range(30, 30);

    public FpsRangeFeature() {
        this.minFps = 60;
        this.maxFps = 60;
        this.featureType = FeatureTypeInternal.FPS_RANGE;
    }

    @Override
    public final FeatureTypeInternal getFeatureType() {
        return this.featureType;
    }

    public final String toString() {
        // StringHelpers.appendIntChar receives the builder, maxFps and the closing parenthesis.
        return StringHelpers.appendIntChar(
            new StringBuilder("FpsRangeFeature(minFps=").append(this.minFps).append(", maxFps="),
            this.maxFps,
        ')');
    }
}
