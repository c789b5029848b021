// Library members under the names app.forgotpassword.SwitchProvider calls them by.
// Kinds 7 and 9 read private library fields by reflection (no public API reaches them):
// material3's ModalBottomSheetDialogWrapper.onDismissRequest and lifecycle's CoroutineLiveData.blockRunner; kind 3
// (okio's ResourceFileSystem roots) reads its private classLoader and systemFileSystem the same way.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.forgotpassword

import androidx.compose.animation.core.AnimationSpec
import androidx.activity.ComponentDialog
import androidx.compose.material3.y2
import okio.FileSystem
import okio.internal.ResourceFileSystem
import androidx.compose.ui.unit.Density

/** The given dp value (material o3_2.b, 125 dp) in pixels: Dp.toPx on the sheet's Density (kind 5). */
fun androidx.compose.ui.unit.Density.read(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

/** The dialog's onDismissRequest (ModalBottomSheetDialogWrapper, R8 field e; kind 7 is its back-press lambda). */
val ComponentDialog.e: () -> Unit
    get() {
        val field = javaClass.getDeclaredField("onDismissRequest")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return field.get(this) as () -> Unit
    }

/** Function0.invoke, by its R8 name (e). */
fun (() -> Unit).e() = invoke()

/** SheetState's (internal) anchoredDraggableMotionSpec, by its R8 name (c) (kind 8). */
val y2.c: AnimationSpec<Float>
    get() = anchoredDraggableMotionSpec

/** CoroutineLiveData.blockRunner, by its R8 name (m); kind 9 is the runner's onDone (`{ blockRunner = null }`). */
var androidx.lifecycle.LiveData<*>.m: Any?
    get() = blockRunnerField(this)?.get(this)
    set(value) {
        blockRunnerField(this)?.set(this, value)
    }

private fun blockRunnerField(liveData: androidx.lifecycle.LiveData<*>): java.lang.reflect.Field? {
    var type: Class<*>? = liveData.javaClass
    while (type != null) {
        try {
            return type.getDeclaredField("blockRunner").also { it.isAccessible = true }
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    return null
}

/** ResourceFileSystem's private classLoader (the class path its roots are read from; kind 3), by reflection. */
val ResourceFileSystem.resourceClassLoader: ClassLoader
    get() = ResourceFileSystem::class.java.getDeclaredField("classLoader").apply { isAccessible = true }
        .get(this) as ClassLoader

/** ResourceFileSystem's private systemFileSystem (the file system its directory and jar roots live on), by reflection. */
val ResourceFileSystem.resourceSystemFileSystem: FileSystem
    get() = ResourceFileSystem::class.java.getDeclaredField("systemFileSystem").apply { isAccessible = true }
        .get(this) as FileSystem
