package image

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The transform that image composables below apply to their image request; the avatars provide
 * the identity transform.
 */
val LocalImageOptions = staticCompositionLocalOf<(Any?) -> Any?> { { it } }
