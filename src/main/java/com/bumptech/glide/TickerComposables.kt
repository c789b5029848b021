@file:JvmName("TickerComposables")

package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.bridge.ColorTokens
import app.event.model.TimetableEntry

/*
 * Written new: the map and timetable ticker composables that R8 merged into the static bucket
 * com.bumptech.glide.e_2 (b, c, d, e, f), written from their callers: the tracking map and the
 * timetable show a race (name, city, distance) or one highlight of it (title, label) for the
 * ticker's duration in milliseconds, with a close button that calls the view model's removeTicker;
 * scale (1 on the map, 0.75 on the timetable) sizes the texts.
 */

/** e_2.b: a title drawn with a horizontal gradient of the given colours (ColorTokens or Color). */
@Composable
fun TickerTitle(modifier: Modifier, title: String, colors: List<*>, scale: Float) {
    val brushColors = colors.map { if (it is ColorTokens) it.color else it as? Color ?: Color.Unspecified }
    val style = if (brushColors.size >= 2) TextStyle(brush = Brush.horizontalGradient(brushColors)) else TextStyle()
    Text(title, modifier, fontSize = (18 * scale).sp, fontWeight = FontWeight.Bold, style = style, maxLines = 1)
}

/** e_2.c: the ticker's second line. */
@Composable
fun TickerLabel(modifier: Modifier, label: String, scale: Float) {
    Text(label, modifier, fontSize = (14 * scale).sp, maxLines = 1)
}

/** e_2.e: a race's lines: its name, then "city - distance" (the distance alone without a city). */
@Composable
fun RaceTickerContent(title: String, city: String?, distance: String, scale: Float) {
    val primary = MaterialTheme.colorScheme.primary
    Column {
        TickerTitle(Modifier.padding((16 * scale).dp), title, listOf(primary, primary.copy(alpha = 0.3f)), scale)
        TickerLabel(Modifier.padding(horizontal = (16 * scale).dp), if (city != null) "$city - $distance" else distance, scale)
    }
}

/** e_2.d: the ticker of one highlight of a race (title and label of the timetable entry). */
@Composable
fun HighlightTicker(highlight: TimetableEntry, duration: Long, onClose: () -> Unit, scale: Float = 1f) {
    TickerCard(duration, onClose, scale) {
        val primary = MaterialTheme.colorScheme.primary
        Column {
            TickerTitle(Modifier.padding((16 * scale).dp), highlight.title, listOf(primary, primary.copy(alpha = 0.3f)), scale)
            TickerLabel(Modifier.padding(horizontal = (16 * scale).dp), highlight.label, scale)
        }
    }
}

/** e_2.f: the ticker of a race. */
@Composable
fun RaceTicker(title: String, city: String?, distance: String, duration: Long, scale: Float = 1f, onClose: () -> Unit) {
    TickerCard(duration, onClose, scale) { RaceTickerContent(title, city, distance, scale) }
}

/** A card with the content, a close button and a bar that runs down over duration ms, then closes the ticker. */
@Composable
private fun TickerCard(duration: Long, onClose: () -> Unit, scale: Float, content: @Composable () -> Unit) {
    var progress by remember(duration) { mutableFloatStateOf(1f) }
    LaunchedEffect(duration) {
        if (duration > 0) {
            val start = withFrameMillis { it }
            while (progress > 0f) {
                val now = withFrameMillis { it }
                progress = (1f - (now - start).toFloat() / duration).coerceAtLeast(0f)
            }
            onClose()
        }
    }
    Card(Modifier.fillMaxWidth().padding((8 * scale).dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { content() }
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        if (duration > 0) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
    }
}
