/*
 * Fills an h2.h_2 scope according to the tab fixed at construction. ABOUT passes one
 * AboutItemContent wrapper to h2.n. CHEERS passes MibenixComposables.cheersHeader to h2.n first,
 * then hands a counted run of CheerItemContent entries to scope.o.
 */
package app.mibenix

import app.about.AboutItemContent
import app.cheers.CheerItemContent
import java.util.UUID
import h2.o
import qa.a
import ra.c
import nu.veldezo.event_core.feature.mibenix.MibenixTab

/**
 * Builds the list body for one tab. Because the when is an expression, adding a MibenixTab constant
 * requires a new branch here.
 */
class MibenixTabContent(
    val tab: MibenixTab,
    val cheersState: ra.b_2,
    val showFooter: Boolean,
    val items: List<*>?,
    val aboutContent: Function1<*, *>,
    val cheerId: UUID?,
    val leadingContent: Function1<*, *>,
    val trailingContent: Function1<*, *>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as h2.h_2
        return when (tab) {
            MibenixTab.ABOUT -> {
                h2.n(
                    scope,
                    o3.c_2(AboutItemContent(showFooter, items, aboutContent, 3), true, 2144457813)
                )
                Unit
            }

            MibenixTab.CHEERS -> {
                h2.n(scope, MibenixComposables.cheersHeader)
                // The count comes from the current value of cheersState.c, read anew on each
                // invoke, so it matches the state at the moment the list is built.
                val itemCount = (cheersState.c.getValue() as qa.v).a()
                val itemKey = b4.r_2(17, s3.d_2(6), cheersState)
                val itemContent = o3.c_2(
                    CheerItemContent(cheersState, cheerId, leadingContent, trailingContent, 2),
                    true,
                    -1005571129
                )
                // The count, key, h2.o_2.a and content wrapper go to scope.o in this order.
                scope.o(itemCount, itemKey, h2.o_2.a, itemContent)
                Unit
            }
        }
    }
}
