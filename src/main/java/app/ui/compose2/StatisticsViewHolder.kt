package app.ui.compose2

import androidx.compose.ui.platform.ComposeView
import recycler.BaseViewHolder

/** The timeline header's statistics row: a ComposeView the adapter sets its content on each bind. */
class StatisticsViewHolder(val binding: ComposeView) : BaseViewHolder(binding)
