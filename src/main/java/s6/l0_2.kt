// R8 name s6.l0_2: androidx.core's ViewCompat.Api21Impl (package androidx.core.view is s6); its e(view) is
// getTransitionName, as the fragment transition's name filter (app.base.MultiLambda kind 6) calls it.
package s6

object l0_2 {
    @JvmStatic
    fun e(view: android.view.View): String? = androidx.core.view.ViewCompat.getTransitionName(view)
}
