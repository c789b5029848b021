package flow

import kotlinx.coroutines.flow.SharingStarted

/** The decompiler's name for SharingStarted's companion strategies. */
object SharingStarts {
    @JvmField
    val EAGERLY: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val LAZILY: SharingStarted = SharingStarted.Lazily
}
