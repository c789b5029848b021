package app.surface

/** A new preview surface (or none) as the surface listeners get it (camera.SurfaceUpdate), under ObserverDispatcher's name. */
typealias SurfaceUpdate = camera.SurfaceUpdate
