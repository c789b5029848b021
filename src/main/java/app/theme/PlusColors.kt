package app.theme

import androidx.compose.ui.graphics.Color

// Written new: the Plus badge's colours (LearnMoreContent): dark text on a bright yellow backing.

val PlusTextColor = Color(0xFF172B4D)

val SpecialColorBright = Color(0xFFFFC400)
