// Stand-in: facebook-login's DeviceAuthDialog (the device-code login dialog), which no registry here serves (only
// facebook-core is). Only the member the app calls is written: r(), the R8 name of the dialog's cancel, which
// app.viewholder.FragmentClickListener kind 8 (the dialog's cancel button) calls; here it closes the dialog.
package com.facebook.login

import androidx.fragment.app.DialogFragment

open class DeviceAuthDialog : DialogFragment() {
    /** The cancel button: the login is given up and the dialog closes. */
    open fun r() {
        dismissAllowingStateLoss()
    }
}
