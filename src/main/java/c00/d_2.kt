// R8 name `c00.d_2`: a material button composable as the decompiled callers call it, with the composer passed
// explicitly: y(onClick, modifier, enabled, contentPadding, backgroundColor (packed; 0 = the theme's), shape, content
// (a composable RowScope lambda), composer, changed, defaults). DependencyDefinitions' preview "Unlock ZAPRO+
// Unlimited" button calls it. Written as the public material Button with those arguments.
package c00

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.compose.sectionHeader
import app.event.model.DropdownItemWithIcon

object d_2 {
    @JvmStatic
    fun y(
        onClick: xv.a_2,
        modifier: Modifier?,
        enabled: Boolean,
        contentPadding: PaddingValues?,
        backgroundColor: Long,
        shape: Shape?,
        content: (RowScope, Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val c: @Composable () -> Unit = {
            val background = if (defaults and 16 != 0 || backgroundColor == 0L) MaterialTheme.colors.primary else Color(backgroundColor.toULong())
            Button(
                onClick = { onClick.invoke() },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = if (defaults and 32 != 0 || shape == null) MaterialTheme.shapes.small else shape,
                colors = ButtonDefaults.buttonColors(backgroundColor = background),
                contentPadding = if (defaults and 8 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            ) { content(this, currentComposer, 0) }
        }
        (c as (Composer, Int) -> Unit)(composer, changed)
    }

    /** A dropdown menu section header (selection r1_2 kinds 12/13): SharedComposables' RowScope.sectionHeader(item). */
    @JvmStatic
    fun g(menuScope: RowScope, item: app.event.model.DropdownItemWithIcon, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = { menuScope.sectionHeader(item) }
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
