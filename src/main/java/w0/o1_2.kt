package w0

import androidx.camera.core.impl.Config

/**
 * R8 name `w0.o1_2`: CameraX's ReadableConfig (package androidx.camera.core.impl is `w0`), a supertype of the merged
 * TypedHolder, under R8's name `a` for getConfig(); the library's getConfig() answers [a].
 */
interface o1_2 : androidx.camera.core.impl.ReadableConfig {
    fun a(): Config

    override fun getConfig(): androidx.camera.core.impl.Config = a()
}
