/*
 * Wraps a CameraX video stabilization mode as a feature of type VIDEO_STABILIZATION; the
 * file-level suppressions let it reach CameraX internal feature types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.camera.feature

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature.StabilizationMode
import featuregroup.FeatureGroupBase

class VideoStabilizationFeature(
    val mode: StabilizationMode,
) : FeatureGroupBase() {
    override fun getFeatureType(): FeatureTypeInternal = FeatureTypeInternal.VIDEO_STABILIZATION

    override fun toString(): String = "VideoStabilizationFeature(mode=${mode.name})"

    companion object {
        /**
         * Exposes stabilization off as the default mode constant.
         */
        val DEFAULT_MODE = StabilizationMode.OFF
    }
}
