package settings

/**
 * The Facebook SDK's request-error classification and its fetched-settings store under the names the decompiled
 * SDK code imports them by (app.support2.CompatBridge's getOrCreateConfig is FacebookRequestError's
 * errorClassification: the fetched app settings' classification, or the default one).
 */
typealias Settings = com.facebook.internal.FacebookRequestErrorClassification

typealias SettingsRegistry = com.facebook.internal.FetchedAppSettingsManager
