package modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * An invented helper bag of the decompiled sources: under one name it stands both for the empty Modifier
 * (Modifier.Companion: `Alignments.Companion`, `CENTER`, `EMPTY`, ... as a modifier chain's start) and for
 * compose ui's Alignment constants (`Alignments.start`, `topStart`, `centerVertically`, ...). It is itself
 * the empty modifier (every Modifier member delegates to Modifier.Companion), so callers that hold it as
 * `Alignments` pass it on as a Modifier.
 */
object Alignments : Modifier by Modifier {
    // The empty modifier, under the names its callers use.
    @JvmField val Companion: Alignments = this
    @JvmField val CENTER: Alignments = this
    @JvmField val Center: Alignments = this
    @JvmField val EMPTY: Alignments = this
    @JvmField val empty: Alignments = this
    @JvmField val base: Alignments = this
    @JvmField val DEFAULT: Alignments = this
    @JvmField val NONE: Alignments = this

    // Alignment constants.
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    /** Box's default content alignment. */
    @JvmField val defaultAlignment: Alignment = Alignment.TopStart
    @JvmField val BOX_DEFAULT: Alignment = Alignment.TopStart
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    /** Column's default horizontal alignment. */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically

    // Read from the changed flags of the row/column measure-policy calls that take them: 48 or 54 marks
    // an explicit constant (a row centred vertically), 0 the layout's default (Top for a Row, Start for
    // a Column).
    @JvmField val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val secondaryVerticalAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    /** The badge inside the progress ring ("inside the 54-sized element with 10 to spare"): centred. */
    @JvmField val contentAlignment: Alignment = Alignment.Center
    /** ContentLambda's row (changed flags 54: an explicit constant, as rowAlignment above). */
    @JvmField val ROW_DEFAULT: Alignment.Vertical = Alignment.CenterVertically
    /** The favourite badge over ContentLambda's promo card: its top end corner. */
    @JvmField val BADGE_POSITION: ui.LineAlignment = object : ui.LineAlignment, Alignment by Alignment.TopEnd {}

    /** The participant row's icon box alignment (app.tracking.RaceParticipantContent): centred. */
    @JvmField val iconAlignment: Alignment = Alignment.Center
    /** The map overlay's outer fill-size box and its inner offset box (app.lambda.DispatchLambda kind 4): the box default, top start. */
    @JvmField val overlayAlignment: Alignment = Alignment.TopStart
    @JvmField val innerAlignment: Alignment = Alignment.TopStart
}
