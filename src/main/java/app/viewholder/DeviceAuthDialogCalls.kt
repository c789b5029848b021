// R8's name r() for facebook-common's DeviceAuthDialog.onCancel, which the library keeps protected: FragmentClickListener
// kind 8 (the dialog's cancel button) calls it; it is reached by reflection.
package app.viewholder

import com.facebook.login.DeviceAuthDialog

/** onCancel(): the device login is given up and the dialog closes. */
fun DeviceAuthDialog.r() {
    DeviceAuthDialog::class.java.getDeclaredMethod("onCancel").apply { isAccessible = true }.invoke(this)
}
