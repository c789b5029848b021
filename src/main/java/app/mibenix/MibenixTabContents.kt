package app.mibenix

import java.util.UUID
import nu.veldezo.event_core.feature.mibenix.MibenixTab

/**
 * MibenixTabContent built from slots typed as the Java function interface (MibenixScreenContent2 holds its click
 * slots as xv.k_2): the same objects, given as the Kotlin function type the constructor takes.
 */
fun MibenixTabContent(
    tab: MibenixTab,
    cheersState: ra.b_2,
    showFooter: Boolean,
    items: List<*>?,
    aboutContent: xv.k_2,
    cheerId: UUID?,
    leadingContent: xv.k_2,
    trailingContent: xv.k_2,
): MibenixTabContent = MibenixTabContent(
    tab, cheersState, showFooter, items, aboutContent as Function1<*, *>, cheerId,
    leadingContent as Function1<*, *>, trailingContent as Function1<*, *>,
)
