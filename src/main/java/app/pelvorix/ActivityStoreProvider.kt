/*
 * Returns one of three ViewModel-related objects from the fragment's host activity on each call,
 * chosen by storeGetter.
 */
package app.pelvorix

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment

class ActivityStoreProvider(val fragment: SelfieCreateProfileBottomSheetFragment, val storeGetter: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val fragmentActivity = fragment.requireActivity()

        // 0 gives the store, 1 gives the creation extras, and any other value gives the default
        // factory.
        return when (storeGetter) {
            0 -> {
                fragmentActivity.viewModelStore
            }

            1 -> {
                fragmentActivity.defaultViewModelCreationExtras
            }

            else -> {
                fragmentActivity.defaultViewModelProviderFactory
            }
        }
    }
}
