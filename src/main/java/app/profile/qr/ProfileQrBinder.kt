/*
 * Exposes the bottom sheet's generated bind call as a one-argument function object from View to
 * binding. The constructor arguments only carry metadata about the referenced method: arity,
 * owning class, name, JVM signature and flags. invoke does the actual work.
 */
package app.profile.qr

import android.view.View
import nu.veldezo.event_core.databinding.FragmentProfileQrBottomSheetBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentProfileQrBottomSheetBinding.bind
class ProfileQrBinder(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, Any?> {
    /**
     * Narrows the declared Any? result to the concrete binding type; bind looks up the sheet's
     * child views by id on p0, so p0 must be the sheet's inflated root.
     */
    override fun invoke(p0: View): FragmentProfileQrBottomSheetBinding {
        return FragmentProfileQrBottomSheetBinding.bind(p0)
    }
    companion object{
        /**
         * Single shared instance; the signature string is the JVM descriptor of bind, taking a
         * View and returning the binding.
         */
        @JvmStatic
        val BIND_FUNCTION = ProfileQrBinder(1, FragmentProfileQrBottomSheetBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileQrBottomSheetBinding;",
            0)
    }
}
