package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's padding and offset modifiers and its Spacer, under the names the decompiled slot lambdas
 * (app.lambda.ComposeSlotLambda, DispatchLambda) call them by; sizes in dp.
 */
object LayoutModifiers {
    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** Modifier.padding(all.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(all.dp), the name ComposeSlotLambda gives it. */
    @JvmStatic
    fun spacing(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * Modifier.padding(start, top, end, bottom) as its synthetic default-arguments form: bits 0 to 3 of [mask] mark
     * start, top, end and bottom as not given (0.dp).
     */
    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** Modifier.offset { ... }: the offset the block computes in the layout's density. */
    @JvmStatic
    fun offset(modifier: Modifier, offset: (Density) -> IntOffset): Modifier = modifier.offset(offset)

    /** Spacer(modifier): an empty layout of the modifier's size. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        Spacers.spacer(modifier, composer, 0)
    }

    /** Modifier.offset { ... } for callers that hold the block raw (DispatchLambda kind 4: the map controls' offset). */
    @JvmStatic
    @JvmName("offsetRaw")
    fun offset(modifier: Modifier, offset: Function1<Any?, Any?>): Modifier = modifier.offset { offset(this) as IntOffset }

    /** Modifier.imePadding(): the bio sheet (DispatchLambda's last kind) keeps its field and button above the keyboard. */
    @JvmStatic
    fun insetPadding(modifier: Modifier): Modifier = modifier.imePadding()
}
