package app.compose.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.b5_2
import ui.modifiers.ModifierFactory
import ui.modifiers.Spacing

/**
 * Written new (declared nowhere; the recap buttons and the race-recap screen call it, with the composer passed
 * explicitly): a [space] dp spacer (Spacer(modifier.size(space.dp))) before a text, then the text of string
 * resource [id] (stringResource(id)).
 */
fun spacedStringResource(modifier: Modifier, space: Int, composer: Composer, id: Int, composer2: Composer): String {
    Spacing.spacer(composer, ModifierFactory.size(modifier, space))
    return b5_2.v(composer2, id)
}
