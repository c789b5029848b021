// R8 name androidx.compose.material.u1_2: written from its caller (app.ui.handlers.ActionFunction kind 4, which
// reads only its shared instance a); no library class was found for it.
package androidx.compose.material

class u1_2 private constructor() {
    companion object {
        @JvmField
        val a = u1_2()

        /** The second shared instance (app.forgotpassword.SwitchProvider kind 4 hands it to a().g0). */
        @JvmField
        val b = u1_2()
    }
}
