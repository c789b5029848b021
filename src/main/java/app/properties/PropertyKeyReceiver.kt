package app.properties

/**
 * The receiver a back-handler slot's result wraps; written from its caller
 * (app.selfie2.DispatchingFunction kind 6); no library class was found for it.
 */
interface PropertyKeyReceiver
