package capture

/** CameraX's TagBundle (the tags a capture carries) under the name the decompiled camera code uses. */
typealias CaptureTags = androidx.camera.core.impl.TagBundle
