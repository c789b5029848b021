package bridge

/** The app build's configuration (config.ConfigBridge) under the name the events overview injects. */
typealias EventConfigBridge = config.ConfigBridge
