package crop

import com.canhub.cropper.CropImageOptions

/** The crop's output quality (0..100), by the name the edit-profile screen sets it (CropImageOptions.outputCompressQuality). */
var CropImageOptions.outputQuality: Int
    get() = outputCompressQuality
    set(value) {
        outputCompressQuality = value
    }

/**
 * Checks the options the edit-profile screen sets before they are packed into the crop intent (older cropper
 * releases had this check as CropImageOptions.validate()): a fixed aspect ratio needs positive sides, and the
 * output quality lies within 0..100.
 */
fun CropImageOptions.validate() {
    require(aspectRatioX > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
    require(aspectRatioY > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
    require(outputCompressQuality in 0..100) { "Cannot set output quality outside 0..100." }
}
