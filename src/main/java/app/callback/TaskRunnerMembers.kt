package app.callback

import android.widget.EditText
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.material.textfield.TextInputLayout

/**
 * Written new: the names TaskRunner's kinds reach library objects by. TaskRunner kind 0 is the clear-text end icon's
 * "show the icon" step: the icon animates itself in or out.
 */
interface ClearTextIcon {
    fun animateIcon(show: Boolean)
}

/** TextInputLayout's edit text (R8 field e; TaskRunner kind 2 lays it out again). */
val TextInputLayout.e: EditText
    get() = editText!!

/** GroundOverlayOptions' image (R8 field a): the arrow bitmap is given as an ImageBitmap. */
var GroundOverlayOptions.a: Any?
    get() = image
    set(value) {
        image(BitmapDescriptorFactory.fromBitmap((value as ImageBitmap).asAndroidBitmap()))
    }

/** GroundOverlayOptions' bearing in degrees (R8 field f). */
var GroundOverlayOptions.f: Float
    get() = bearing
    set(value) {
        bearing(value)
    }
