package camerastate

import android.hardware.camera2.CaptureResult
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.TagBundle

/**
 * The 3A and flash states, tags, timestamp and camera2 result of a capture (the role of CameraX's
 * CameraCaptureResult, under the app's names).
 */
interface CameraStateProvider {
    fun getAfState(): CameraCaptureMetaData.AfState
    fun getAeState(): CameraCaptureMetaData.AeState
    fun getAwbState(): CameraCaptureMetaData.AwbState
    fun getFlashState(): CameraCaptureMetaData.FlashState
    fun getTags(): TagBundle

    /** The capture's timestamp, -1 when there is none. */
    fun getOrDefault(): Long

    fun getCaptureResult(): CaptureResult?
}
