package app.storage

/**
 * The SportID login's storage as the image upload reads it: the default preferences (key "token" holds the
 * AuthToken as JSON) and the SportID Moshi, both kept by CommonUtils' companion.
 */
typealias SportIdStorage = app.util3.CommonUtils
