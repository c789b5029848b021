package imageloading

import com.bumptech.glide.RequestManager

/**
 * Glide's generated request manager (the API its annotation processor writes for the app's Glide
 * module); the app calls only the plain [RequestManager] calls on it (load, signature, priority, into, ...).
 */
typealias GlideRequests = RequestManager
