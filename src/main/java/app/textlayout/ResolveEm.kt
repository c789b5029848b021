package app.textlayout

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.times

/**
 * An Em font size resolved against the base font size it is relative to: 1.5em of 16sp is 24sp.
 * An unspecified base stays unspecified.
 */
internal fun resolveEm(base: TextUnit, em: TextUnit): TextUnit =
    if (base == TextUnit.Unspecified) TextUnit.Unspecified else em.value * base
