package me

/** R8 name of the image cropper's result (Android Image Cropper's CropImage.ActivityResult, read from "CROP_IMAGE_EXTRA_RESULT"). */
typealias e_2 = com.canhub.cropper.CropImage.ActivityResult
