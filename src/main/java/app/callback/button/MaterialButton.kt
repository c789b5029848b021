// Written from its caller (app.callback.TaskRunner kind 9): the code names a static `MaterialButton.a(button)`
// that material 1.12 (the locked version) does not have; no library class was found for it. It is the material button
// itself with that static: a posted task that lays the button out again (as TaskRunner kind 2 does for TextInputLayout).
package app.callback.button

import android.content.Context
import android.util.AttributeSet

open class MaterialButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.button.MaterialButton(context, attrs) {

    companion object {
        /** Lays [button] out again. */
        @JvmStatic
        fun a(button: com.google.android.material.button.MaterialButton) {
            button.requestLayout()
        }
    }
}
