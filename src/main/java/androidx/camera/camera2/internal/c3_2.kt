// R8 name androidx.camera.camera2.internal.c3_2: a camera2 class that R8 kept as a platform
// ImageWriter.OnImageReleasedListener (its onImageReleased keeps the platform name); the one caller,
// app.dispatch.TaskRunnable kind 0, only calls that method, so the name stands for the interface.
package androidx.camera.camera2.internal

import android.media.ImageWriter

typealias c3_2 = ImageWriter.OnImageReleasedListener
