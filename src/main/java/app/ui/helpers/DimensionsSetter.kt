/*
 * Serves as a four-int bounds callback that writes the left, top, right and bottom values into a
 * ViewStructure as a position plus a size.
 */
package app.ui.helpers

import android.view.ViewStructure
import app.functions.QuadFunction
import kotlin.jvm.internal.m_2

class DimensionsSetter(val structure: ViewStructure) :
    m_2(4), QuadFunction<Int, Int, Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        // Bounds (10, 20, 110, 70) give position 10,20, scroll 0,0, width 100 and height 50.
        structure.setDimens(p1, p2, 0, 0, (p3 - p1), (p4 - p2))
    }
}
