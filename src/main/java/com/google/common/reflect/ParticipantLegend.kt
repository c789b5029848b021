// R8 name com.google.common.reflect.b as app.ui.common.UiHelpers.ComparePanel calls it (b(modifier, participants)):
// the compare panel's legend, each compared participant's name in its chart colour beside a dot of that colour.
// Declared nowhere in the sources; written from that caller.
@file:JvmName("ParticipantLegend")

package com.google.common.reflect

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compare.data.ChartParticipant

@Composable
fun b(modifier: Modifier?, participants: List<ChartParticipant>) {
    Row(
        modifier = (modifier ?: Modifier).horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        participants.forEach { participant ->
            Spacer(Modifier.size(8.dp).background(Color(participant.color), CircleShape))
            Spacer(Modifier.width(4.dp))
            Text(
                text = participant.participant.fullName,
                color = Color(participant.color),
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(end = 12.dp),
            )
        }
    }
}
