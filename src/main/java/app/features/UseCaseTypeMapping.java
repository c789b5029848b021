/*
 * Maps each UseCaseType ordinal to a fixed case number from 1 to 5 for switch statements, leaving
 * 0 for any constant not listed.
 */
package app.features;

import androidx.camera.core.featuregroup.impl.UseCaseType;

public abstract class UseCaseTypeMapping {
    public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$UseCaseType;

    static {
        // Each slot is filled in its own try, so a constant missing at runtime leaves 0 instead of
        // aborting initialisation; UNDEFINED, when present, reads 5.
        int[] useCaseTypes = new int[UseCaseType.values().length];
        try {
            useCaseTypes[UseCaseType.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            useCaseTypes[UseCaseType.IMAGE_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            useCaseTypes[UseCaseType.VIDEO_CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            useCaseTypes[UseCaseType.STREAM_SHARING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            useCaseTypes[UseCaseType.UNDEFINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$featuregroup$impl$UseCaseType = useCaseTypes;
    }
}
