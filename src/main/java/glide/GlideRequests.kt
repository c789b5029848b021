package glide

// Glide's generated request manager, written in `imageloading`.
typealias GlideRequests = imageloading.GlideRequests
