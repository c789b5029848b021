@file:JvmName("MibenixUi")

package app.mibenix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R
import route.RouteRecord

/*
 * The fan hub's small composables (MibenixUi), declared nowhere in the sources; written from the decompiled
 * Java lambdas that call them (MibenixActionBarContent, MibenixCheersContent, MibenixHeaderContent): their
 * argument lists, the strings they pass and the names.
 */

/** A card with the event's title and text; a tap runs [onClick] (MibenixActionBarContent kind 0). */
@Composable
fun EventPictureCard(title: String, text: String, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(text = text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The empty cheers list: a title, a message and a button (its label given, "Send a cheer") running [onClick]. */
@Composable
fun EmptyStateCard(title: String, message: String, buttonText: String, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(text = message, style = MaterialTheme.typography.bodyMedium)
            Button(onClick = onClick) { Text(text = buttonText) }
        }
    }
}

/** A button with an icon and a label from resources; a selected one is filled, else outlined. */
@Composable
fun ActionButton(labelRes: Int, iconRes: Int, enabled: Boolean, selected: Boolean = false, onClick: () -> Unit = {}) {
    val content: @Composable () -> Unit = {
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(labelRes))
    }
    if (selected) {
        Button(onClick = onClick, enabled = enabled) { content() }
    } else {
        OutlinedButton(onClick = onClick, enabled = enabled) { content() }
    }
}

/**
 * The header's follow and cheer buttons side by side: follow reads "Unfollow" while [following]; each is
 * enabled by its flag; a cheer already sent shows the cheer button selected.
 */
@Composable
fun FollowCheerButtons(
    modifier: Modifier,
    following: Boolean,
    cheered: Boolean,
    followEnabled: Boolean,
    cheersEnabled: Boolean,
    onFollow: () -> Unit,
    onCheer: () -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = onFollow, enabled = followEnabled) {
            Text(text = stringResource(if (following) R.string.general_unfollow else R.string.general_follow))
        }
        if (cheered) {
            Button(onClick = onCheer, enabled = cheersEnabled) { Text(text = stringResource(R.string.send_cheer)) }
        } else {
            OutlinedButton(onClick = onCheer, enabled = cheersEnabled) { Text(text = stringResource(R.string.send_cheer)) }
        }
    }
}

/**
 * One statistic of the fan hub's profile: its value (with the optional count beside it) above its label; a tap runs
 * [onClick] when there is one (ActionButtonLambda's second variant; ProfileStat draws the same).
 */
@Composable
fun StatItem(label: String, value: String, optionalValue: Int? = null, onClick: (() -> Unit)? = null) {
    Column(
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
    ) {
        Text(text = if (optionalValue != null) "$value ($optionalValue)" else value, style = MaterialTheme.typography.titleMedium)
        Text(text = label, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The fan hub's header row (ComposeContentLambda kind 17): two outlined buttons, the first runs [onFirst], the
 * second [onSecond] (the cheer and follow actions' labels).
 */
@Composable
fun header(modifier: Modifier, onFirst: () -> Unit, onSecond: () -> Unit) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = onFirst, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cheers)) }
        OutlinedButton(onClick = onSecond, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.about)) }
    }
}

/** The fan hub's tab row (ComposeContentLambda kind 18): one tab per MibenixTab, [selected] marked; a click hands the tab to [onTabSelected]. */
@Composable
fun tabs(
    selected: nu.veldezo.event_core.feature.mibenix.MibenixTab,
    onTabSelected: (Any?) -> Any?,
    modifier: Modifier,
) {
    androidx.compose.material3.TabRow(selectedTabIndex = selected.ordinal, modifier = modifier) {
        nu.veldezo.event_core.feature.mibenix.MibenixTab.entries.forEach { tab ->
            fanhubtabs.MibenixTabItem(tab, tab == selected, onTabSelected, { fanhubtabs.MibenixTabLabel(tab) }, {})
        }
    }
}

/** The "This is me" button (ComposeActionLambda's last kind): the user says the participant shown is them. */
@Composable
fun ThisIsMeButton(onClick: () -> Unit) {
    Button(onClick = onClick) { Text(text = stringResource(R.string.participant_detail_this_is_me)) }
}

/*
 * The button contents MibenixPage (app.profile2) passes as compiled lambdas: the connect card's button label
 * (kind 2), the cheer row's profile button (kind 3) and the map icon button (kind 4).
 */
private val switchContent: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.go_to_mibenix)) }

private val profileIconContent: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_profile), contentDescription = null, modifier = Modifier.size(18.dp))
}

private val mapContent: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_map_muted), contentDescription = null)
}

@JvmField
val SwitchLambda: ComposableLambda = composableLambdaInstance(-1040061810, false, switchContent)

@JvmField
val ProfileIconLambda: ComposableLambda = composableLambdaInstance(-1040061811, false, profileIconContent)

@JvmField
val MapLambda: ComposableLambda = composableLambdaInstance(-1040061812, false, mapContent)

/**
 * The map tab's progress line (MibenixMapContent kind 0): the participant's last progress record, its name over a
 * bar of its scale (the covered part of the race, 0 to 1); nothing without a record.
 */
@Composable
fun ProgressStats(route: RouteRecord) {
    if (route.recordName.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = route.recordName, style = MaterialTheme.typography.bodyMedium)
        LinearProgressIndicator(progress = { route.recordScale.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * A row of [content] with a switch at its end that shows [checked] (TimelineComposeLambda kind 6; written from
 * that caller, which passes no change callback: the row's own content handles the tap).
 */
@Composable
fun ToggleRow(modifier: Modifier, checked: Boolean, content: @Composable RowScope.() -> Unit) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        content()
        Spacer(modifier = Modifier.weight(1f))
        androidx.compose.material3.Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * [ToggleRow] with its row content as the compiled lambda the timeline's Java code holds (TimelineComposeLambda kind 6
 * passes a ComposableLambda, which Java cannot hand over as `RowScope.() -> Unit`).
 */
@Composable
fun ToggleRow(modifier: Modifier, checked: Boolean, content: ComposableLambda) {
    ToggleRow(modifier, checked) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}

/**
 * One tab of the fan hub's tab row (ParticipantLambda kind 1; written from that caller): a material tab that shows
 * [text] and [icon], is [selected] when its page is shown, and on a tap hands [tab] to [onSelect].
 */
@Composable
fun MibenixTabItem(
    tab: nu.veldezo.event_core.feature.mibenix.MibenixTab,
    selected: Boolean,
    onSelect: (nu.veldezo.event_core.feature.mibenix.MibenixTab) -> Unit,
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
) {
    androidx.compose.material3.Tab(selected = selected, onClick = { onSelect(tab) }, text = text, icon = icon)
}
