package mapcamera

/** The camera-update factory (app.camera.CameraUpdates) under the name ListenerSet's route tour calls it by. */
typealias CameraUpdates = app.camera.CameraUpdates
