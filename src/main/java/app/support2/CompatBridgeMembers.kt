package app.support2

import android.content.Context
import androidx.camera.core.ImageProxy
import androidx.camera.core.processing.Packet
import androidx.preference.Preference

/** Library members CompatBridge reads under their R8 names. Preference's context (R8 field a). */
val Preference.a: Context
    get() = context

/** ImageProxy.getWidth() (R8 method b). */
fun ImageProxy.b(): Int = width

/** The data (the image) of camera-core's processing Packet (tasks.TaskData). */
val Packet<*>.payload: Any?
    get() = data
