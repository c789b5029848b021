package sdk

/**
 * The Facebook SDK's token and profile managers under the names CompatBridge (R8's merge of the SDK's
 * companions) uses: getInstance2 is AccessTokenManager's double-checked getInstance, getStorage is
 * ProfileManager's synchronized getInstance (guess from their shapes: a LocalBroadcastManager plus a cache).
 */
typealias Animator2 = com.facebook.AccessTokenManager

typealias InstanceHolder = com.facebook.ProfileManager
