package app.dravero

/**
 * Common base type of the recap video states (RecapEmptyState, RecapPlaceholderState, RecapVideoReady).
 * It declares no members.
 */
abstract class VideoState {
    companion object {
        /**
         * Written new (declared nowhere in the sources; RecapContentLambda kind 1 calls it on this class): the
         * placeholder shown while the recap's statistics load, a progress indicator in the middle of [modifier].
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun LoadingStatistics(modifier: androidx.compose.ui.Modifier) {
            androidx.compose.foundation.layout.Box(modifier = modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
                androidx.compose.material3.CircularProgressIndicator()
            }
        }
    }
}
