package imagecrop

/** The image cropper's options (Android Image Cropper's CropImageOptions), under the name the profile screens import. */
typealias CropOptions = com.canhub.cropper.CropImageOptions
