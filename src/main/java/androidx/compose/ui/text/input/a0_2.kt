// R8 name androidx.compose.ui.text.input.a0_2: compose-ui's TextInputServiceAndroid (the platform text input service
// of a Compose view), with a = its view (getView()).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.ui.text.input

import android.view.View

typealias a0_2 = TextInputServiceAndroid

/** view */
val TextInputServiceAndroid.a: View
    get() = this.view
