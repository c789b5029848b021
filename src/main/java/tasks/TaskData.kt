package tasks

import androidx.camera.core.processing.Packet

/** camera-core's processing Packet (image data with its format and rotation) under the name CompatBridge's image-to-bitmap step uses. */
typealias TaskData = Packet<*>
