package events

/** The Facebook SDK's key of an app events session (access token and application id). */
typealias AccessTokenContext = com.facebook.appevents.AccessTokenAppIdPair
