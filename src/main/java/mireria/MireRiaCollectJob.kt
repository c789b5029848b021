/*
 * Runs the fragment's flow collection as coroutine blocks. Modes 1 and 3 wrap modes 0 and 2 in
 * repeatOnLifecycle, so collection stops below STARTED and restarts on return.
 */
package mireria

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

// Modes 0 and 2 collect the fragment's flows; modes 1 and 3 run them while the fragment is started.
internal class MireRiaCollectJob(private val fragment: MireRiaFragment, private val mode: Int) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
    val fragment0 = this.fragment

    when (this.mode) {
      0 -> {
        fragment0.viewModel.overviewItems.collect(MireRiaItemsCollector(fragment0, 0))
      }
      1 -> {
        // repeatOnLifecycle suspends until the lifecycle is destroyed. It restarts the inner block
        // each time the lifecycle enters STARTED again.
        fragment0.repeatOnLifecycle(Lifecycle.State.STARTED, MireRiaCollectJob(fragment0, 0))
      }
      2 -> {
        fragment0.viewModel.newsletterSubscribed.collect(MireRiaItemsCollector(fragment0, 1))
      }
      else -> {
        fragment0.repeatOnLifecycle(Lifecycle.State.STARTED, MireRiaCollectJob(fragment0, 2))
      }
    }
  }
}
