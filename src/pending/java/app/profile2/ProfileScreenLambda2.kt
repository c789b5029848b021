/*
 * Builds composable lambdas for the profile screen. profileScaffoldContent returns the scaffold
 * body: a box padded by the top inset, holding a column that draws ShadowDrawer behind a
 * background with rounded top corners, and passes a remembered ProfileListContent to c_2.d.
 * contentWithConstraints remembers a ContentEffect, launches it and draws content with the
 * snapshot's current value.
 */
package app.profile2

import androidx.camera.core.c_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.t0_2
import androidx.compose.material3.j0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.content.ContentSnapshot
import app.content.ContentState
import app.control.ContentController
import app.effect.ContentEffect
import app.list.ProfileListContent

/**
 * Scaffold content: a rounded sheet with a shadow below the top bar, holding the list.
 */
fun profileScaffoldContent(
    scrollBehavior: j0_2,
    items: List<*>,
    onItemClick: (Any?) -> Unit,
    secondaryItems: List<*>,
    onRetry: () -> Unit
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    val cornerRadius = 16.dp
    Box(
        Modifier.zIndex(1f)
            .fillMaxSize()
            .padding(top = innerPadding.calculateTopPadding())
    ) {
        // Remembered so each recomposition hands drawBehind the same drawer instead of a new
        // object.
        val shadow = remember { ShadowDrawer(cornerRadius, 0) }
        Column(
            Modifier.fillMaxSize()
                .drawBehind(shadow)
                .background(
                    t0_2.a.current.b(),
                    RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                )
        ) {
            val spacing = 24.dp
            // Keyed on all four inputs: a new items list or new lambdas build a fresh
            // ProfileListContent, and unchanged inputs reuse it.
            val listContent = remember(items, onItemClick, secondaryItems, onRetry) {
                ProfileListContent(items, secondaryItems, onItemClick, onRetry, 3)
            }
            // Padding is 16dp at start and end, matching the corner radius, and 24dp at top and
            // bottom; spacedBy puts 24dp between items.
            c_2.d(
                Modifier.fillMaxSize().nestedScroll(scrollBehavior.e, null),
                null,
                PaddingValues(cornerRadius, spacing, cornerRadius, spacing),
                Arrangement.spacedBy(spacing),
                null,
                null,
                false,
                null,
                listContent
            )
        }
    }
}

/**
 * Starts the effect for the given state and draws the content with the current snapshot.
 */
fun contentWithConstraints(
    key: Any?,
    contentState: ContentState,
    controller: ContentController,
    content: @Composable BoxWithConstraintsScope.(ContentSnapshot) -> Unit,
    snapshot: State<ContentSnapshot>
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val effect = remember(contentState, this, controller) {
        // ContentEffect is the suspend block of the LaunchedEffect below, which restarts only when
        // key or contentState changes. The remember keys, the receiver scope among them, decide
        // when a new instance is built. Reading snapshot.value makes this body recompose whenever
        // that State changes.
        ContentEffect(contentState, this, controller, null, 13)
    }
    LaunchedEffect(key, contentState, effect)
    content(snapshot.value)
}
