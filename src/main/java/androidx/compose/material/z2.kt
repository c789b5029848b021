package androidx.compose.material

import androidx.compose.animation.core.AnimationSpec

/**
 * R8 name androidx.compose.material.z2: material's ModalBottomSheetDefaults as the app's copy of ModalBottomSheetLayout
 * (material o3_2) reads it: a = Elevation (in dp, as a float), b = AnimationSpec (the sheet state's default spec).
 */
object z2 {
    @JvmField
    val a: Float = ModalBottomSheetDefaults.Elevation.value

    @JvmField
    val b: AnimationSpec<Float> = ModalBottomSheetDefaults.AnimationSpec
}
