package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.EventColorScheme

/** The screen colour scheme (app.theme.EventColorScheme) under the name the merged button body reads. */
typealias EventColors = EventColorScheme

/** The one composition local of the screen colours (app.theme.LocalEventColors). */
val LocalEventColors: ProvidableCompositionLocal<EventColorScheme> get() = app.theme.LocalEventColors
