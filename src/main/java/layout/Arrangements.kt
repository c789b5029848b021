package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Compose's Arrangement under the invented name the decompiled composables use; spaces in dp. */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start

    /** Column's default vertical arrangement (Arrangement.Top). */
    @JvmField val columnDefault: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic fun spacedByAligned(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, alignment)

    /** A row's default arrangement (start), as app.tracking.RaceParticipantContent reads it. */
    @JvmField val rowDefault: Arrangement.Horizontal = Arrangement.Start
}
