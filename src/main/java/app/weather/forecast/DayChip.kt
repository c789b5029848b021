package app.weather.forecast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * Written new (an app composable R8 moved into com.google.android.gms.internal.measurement.f4_2 as e(date, selected,
 * onClick), restarted by app.timeline.TimelineComposeLambda kind 4; its body is missing from the sources): one day
 * chip, short weekday over the day of month, bold and tinted when selected; a tap runs [onClick].
 */
@Composable
fun DayChip(date: ZonedDateTime, selected: Boolean, onClick: () -> Unit) {
    Column(
        Modifier
            .background(
                if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.surface,
                RoundedCornerShape(8.dp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val color = if (selected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface
        Text(date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()), color = color)
        Text(date.dayOfMonth.toString(), color = color, fontWeight = FontWeight.Bold)
    }
}
