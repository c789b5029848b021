package signatures

/** The chat rows name the Glide cache signature of an image's update time here. */
typealias DateSignature = app.glide.signature.DateSignature
