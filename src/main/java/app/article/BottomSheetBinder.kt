/*
 * Binds an already inflated article bottom sheet view to its generated binding, usable as a plain
 * function.
 */
package app.article

import android.view.View
import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding

object BottomSheetBinder : (View) -> FragmentArticleBottomSheetBinding {
    override fun invoke(rootView: View): FragmentArticleBottomSheetBinding {
        return FragmentArticleBottomSheetBinding.bind(rootView)
    }
}
