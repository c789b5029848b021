package features

/** The Facebook SDK's FeatureManager.Callback (onCompleted(enabled) once the feature's state is known). */
typealias FeatureCallback = com.facebook.internal.FeatureManager.Callback
