package app.image

/** The image screen's view model under the name ImageUploadCoroutine gives it. */
typealias ImageUploadViewModel = nu.veldezo.sportid.image.ImageViewModel
