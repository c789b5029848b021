package cameramotion

/** media3's CameraMotionRenderer under the name the decompiled renderer setup uses. */
typealias CameraMotionRenderer = androidx.media3.exoplayer.video.spherical.CameraMotionRenderer
