package nu.veldezo.event_core.feature.article

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.article.ArticleViewModel
import app.event.EventTheme
import app.util9.createViewBinding
import app.util9.observeWithFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding

/**
 * Fragment displaying an article in a fully expanded bottom sheet dialog.
 */
@AndroidEntryPoint
class ArticleBottomSheetFragment : Hilt_ArticleBottomSheetFragment() {

    private val binding by createViewBinding(FragmentArticleBottomSheetBinding::inflate)
    private val viewModel: ArticleViewModel by viewModels()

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

        // This root must declare a LayoutTransition. Ancestors are not animated when the content
        // appears.
        binding.articleBottomLayoutInformationRoot.layoutTransition.setAnimateParentHierarchy(false)

        binding.articleBottomLayoutProgress.indeterminateTintList = EventTheme.primaryColorStateList

        // The title is observed on its own, so it can show before the article finishes loading.
        viewModel.articleTitle.observeWithFragment(viewLifecycleOwner) { title ->
            binding.articleBottomLayoutTitle.text = title
        }

        viewModel.article.observe(viewLifecycleOwner) { article ->
            binding.articleBottomLayoutProgress.isVisible = article == null
            // A null article means it is still loading. The content is invisible rather than gone,
            // so it keeps its space and the sheet height does not jump.
            binding.articleBottomLayoutInformationRoot.isInvisible = article == null
        }
    }
}
