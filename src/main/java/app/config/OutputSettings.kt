package app.config

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import android.util.Size

/**
 * CameraX's image output options as the selfie camera binding (app.dispatch.TaskRunnable kind 23) writes them:
 * SIZE_OPTION is ImageOutputConfig.OPTION_TARGET_RESOLUTION, validate is ImageOutputConfig.validateConfig.
 */
object OutputSettings {
    @JvmField
    val SIZE_OPTION: Config.Option<Size> = ImageOutputConfig.OPTION_TARGET_RESOLUTION

    fun validate(config: ImageOutputConfig) = ImageOutputConfig.validateConfig(config)
}

/** A use case's preview options (CameraX's PreviewConfig, made from an options bundle). */
typealias PreviewSettings = androidx.camera.core.impl.PreviewConfig

/** CameraX's OptionsBundle: copyOf is OptionsBundle.from (an immutable copy of the options). */
object RaceDatabaseHolder {
    fun copyOf(config: Config): OptionsBundle = OptionsBundle.from(config)
}

/** Writes [value] for [option] (MutableOptionsBundle.insertOption). */
fun <T> MutableOptionsBundle.insert(option: Config.Option<T>, value: T) = insertOption(option, value)
