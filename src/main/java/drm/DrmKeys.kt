package drm

/** A DRM session's key status map (media3 DrmSession.queryKeyStatus()), under the name app.delegate.ObjectDelegate uses. */
typealias DrmKeys = Map<String, String>
