package core

import java.io.Serializable

/**
 * How the account screens (the image picker) are dressed, passed to them as an intent extra: an optional tint
 * colour for icons, buttons and progress, and an optional enter/exit animation pair (used only when both are given).
 */
data class SportIdStyle(
    val tintColor: Int? = null,
    val transitions: List<Int>? = null,
) : Serializable
