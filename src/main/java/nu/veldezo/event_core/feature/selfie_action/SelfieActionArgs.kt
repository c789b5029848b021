package nu.veldezo.event_core.feature.selfie_action

import android.net.Uri
import app.auth.isLoggedIn
import app.selfie2.SelfieActionBottomSheetFragmentArgs

/**
 * Written new: the arguments the selfie action sheet of the other version reads, from the ones the
 * navigation graph gives (imageUrl, selfieId): the picture as a Uri, and whether the user has a profile (is signed
 * in).
 */
val SelfieActionBottomSheetFragmentArgs.imageUri: Uri
    get() = Uri.parse(imageUrl)

val SelfieActionBottomSheetFragmentArgs.hasProfile: Boolean
    get() = isLoggedIn()
