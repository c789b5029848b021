@file:JvmName("TimelineSheetBridge")

package app.timeline

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Colors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Java entry points for the timeline's save sheet (TimelineScreenContent): the Compose APIs it calls
// have mangled JVM names because they take or return Color.

/** The sheet's container colour from the material palette (its surface colour). */
fun sheetColor(colors: Colors): Long = colors.surface.value.toLong()

/** material3 ModalBottomSheet with the sheet state, container colour and content the timeline passes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheet(onDismissRequest: () -> Unit, sheetState: SheetState, containerColor: Long, content: @Composable ColumnScope.() -> Unit) =
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, containerColor = Color(containerColor.toULong()), content = content)
