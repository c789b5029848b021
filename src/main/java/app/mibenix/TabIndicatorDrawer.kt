/*
 * Draws the indicator for tabIndex. It picks that entry from tabPositions, turns it into an
 * offset, and passes the resulting modifier to f2.p_2.a.
 */
package app.mibenix

import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.material.r5_2
import ui.modifiers.f2_2
import b4.e

class TabIndicatorDrawer(val tabIndex: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tabPositions = p1 as List<*>
        val composer = p2 as g3.o_2
        // tabIndex must lie within tabPositions, or the lookup throws IndexOutOfBoundsException.
        val currentTabPosition = tabPositions[tabIndex] as r5_2
        val indicatorOffset = r1_2(1, currentTabPosition)

        val modifier = f2_2.d(
            v3.a_2.a(v3.o_2.b, indicatorOffset),
            4f
        )
        // padding is used twice, by f2.c_2.D and by m2.h_2.a.
        val padding = 8f
        f2.p_2.a(
            z1.n_2.g(
                f2.c_2.D(modifier, padding, 0.0f, 2),
                b4.y_2.e,
                m2.h_2.a(padding)
            ),
            composer,
            0
        )
        return Unit
    }
}
