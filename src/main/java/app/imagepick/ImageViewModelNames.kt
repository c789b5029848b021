package app.imagepick

/** The image upload screen's view model under the names the picker's helpers resolve it by (Koin, activity-scoped). */
typealias ImageUploadViewModel = nu.veldezo.sportid.image.ImageViewModel

typealias ImagePickViewModel = nu.veldezo.sportid.image.ImageViewModel
