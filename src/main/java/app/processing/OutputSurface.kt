package app.processing

/** An output of a surface processor: CameraX's SurfaceOutput. */
typealias OutputSurface = androidx.camera.core.SurfaceOutput
