package nu.veldezo.event_core.feature.article

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import app.article.ArticleViewModel
import app.article.BottomSheetBinder
import app.coroutines.FragmentObserver
import app.util9.createViewBinding
import kotlinx.coroutines.flow.map
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding

/**
 * Fragment displaying an article in a fully expanded bottom sheet dialog.
 */
@AndroidEntryPoint
class ArticleBottomSheetFragment : Hilt_ArticleBottomSheetFragment() {

    val binding: FragmentArticleBottomSheetBinding by createViewBinding(BottomSheetBinder, null)
    val viewModel: ArticleViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet opens fully expanded. Because collapsed is skipped, dragging down dismisses it
        // instead of leaving it half open.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each loaded article puts its general or featured child fragment into the content
        // container and hides the loader (FragmentObserver's article branch).
        viewModel.uiState.map { it.article }.asLiveData().distinctUntilChanged()
            .observe(viewLifecycleOwner, FragmentObserver(26, this))
    }
}

/** The fragment's view model as the title observer (app.coroutines.ObserverDispatcher) reads it: R8 kept the delegate's Lazy, whose value is the view model itself. */
val ArticleViewModel.value: ArticleViewModel
    get() = this
