/*
 * Builds two lookup tables that turn the ordinals of two CameraX enums into small fixed case
 * numbers, so switch statements can branch on stable ints. Each table is sized by its enum's
 * runtime value count, and any constant not listed keeps slot 0, which no case number uses. Every
 * assignment sits in its own try, so a constant absent from the runtime enum leaves its slot 0
 * instead of failing class initialisation.
 */
package app.features;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class CaptureTypeMapping {
    public static final int[] $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType;
    public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal;

    static {
        // Example: if IMAGE_CAPTURE has ordinal 2, captureTypes[2] becomes 1, and a switch on that
        // table takes case 1 for it.
        int[] captureTypes = new int[UseCaseConfigFactory.CaptureType.values().length];
        try {
            captureTypes[UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypes[UseCaseConfigFactory.CaptureType.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypes[UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypes[UseCaseConfigFactory.CaptureType.STREAM_SHARING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all four slots are tried, so the field is never seen holding a
        // partly filled table.
        $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType = captureTypes;
        int[] featureTypes = new int[FeatureTypeInternal.values().length];
        try {
            featureTypes[FeatureTypeInternal.DYNAMIC_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypes[FeatureTypeInternal.FPS_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypes[FeatureTypeInternal.VIDEO_STABILIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypes[FeatureTypeInternal.IMAGE_FORMAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Same scheme as above: DYNAMIC_RANGE 1, FPS_RANGE 2, VIDEO_STABILIZATION 3, IMAGE_FORMAT
        // 4.
        $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal = featureTypes;
    }
}
