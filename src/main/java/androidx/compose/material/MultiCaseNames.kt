package androidx.compose.material

import androidx.compose.foundation.pager.PagerState
import app.base.BaseViewModel

// Names the merged loads of MultiCaseSuspendLambda call, onto what the view models and the pager already have.

/** Shows the view model's loading state (its isLoadingState), as a plain call from a suspend body. */
fun BaseViewModel.showLoading() = isLoadingState.postValue(true)

/** Hides the view model's loading state. */
fun BaseViewModel.hideLoading() = isLoadingState.postValue(false)

/** Moves the pager to the page at [index] at once (PagerState.scrollToPage). */
suspend fun PagerState.scrollToIndex(index: Int) = scrollToPage(index)
