package modifier

import androidx.compose.ui.Alignment

/**
 * Written new (an invented helper bag of the decompiled sources, declared nowhere; written from MibenixCardContent and
 * ParticipantRow): the compose ui Alignment constants their column, row and box layouts are measured with.
 */
object AlignmentValues {
    /** A column's children line up at the start (Column's default). */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start

    /** A row's children are centred vertically (the icon beside its texts). */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically

    /** A box's content sits at the top start (Box's default). */
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
}
