/*
 * Wraps FragmentSponsorListBottomSheetBinding.bind as a function object for code that needs a
 * (View) -> binding; BINDING is one shared instance.
 */
package app.sponsor

import android.view.View
import nu.veldezo.event_core.databinding.FragmentSponsorListBottomSheetBinding

class SponsorListBindingFunction :
        (View) -> FragmentSponsorListBottomSheetBinding {
  override fun invoke(p0: View): FragmentSponsorListBottomSheetBinding {
    return FragmentSponsorListBottomSheetBinding.bind(p0)
  }

  companion object {
    val BINDING: SponsorListBindingFunction = SponsorListBindingFunction()
  }
}
