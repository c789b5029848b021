/*
 * Builds the compose-a-message screen: a top bar with back and send buttons, a visibility
 * dropdown, an editable text field that takes focus on first display, and a row of preset cheer
 * messages that replace the text when tapped. messageScreen holds no message state of its own. It
 * receives the current text and visibility and reports edits, taps and selections through its
 * lambdas, so nothing changes on screen until the caller passes the new values back in. The
 * 120-character limit is checked in two places, the counter colour and canSend, and the two must
 * stay in step.
 */
@file:JvmName("MessageComposeKt")
package app.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import e5.g
import e5.h
import app.theme.AppColors
import app.theme.LocalAppColors
import app.ui.compose.FilterDropdown
import app.ui.compose.LabelContent
import app.ui.compose.ScreenState
import app.ui.compose.backButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * Wraps an editable field in a selection container, with the selection handle and highlight
 * colours supplied through a composition local so only this subtree uses them. The field is
 * controlled: it shows exactly text and passes every edit to onTextChanged without storing it, so
 * typing has no visible effect unless the caller updates text.
 */
@Composable
fun selectableText(
    modifier: Modifier,
    text: String,
    focusRequester: FocusRequester,
    onTextChanged: (String) -> Unit
) {
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.i,
            backgroundColor = Color.i
        )
    ) {
        SelectionContainer {
            // The focusRequester is attached here so that messageScreen's LaunchedEffect can move
            // focus into this field.
            BasicTextField(
                value = text,
                onValueChange = onTextChanged,
                modifier = modifier.focusRequester(focusRequester)
            )
        }
    }
}

/**
 * Shows a header with a live length counter, a horizontally scrolling row of five preset messages,
 * and contentRow below them. Tapping a preset passes its full resolved string to onTextChanged,
 * which replaces the current message rather than adding to it.
 */
@Composable
fun cheerMessageSection(
    message: String,
    onTextChanged: (String) -> Unit
) {
    val placeholderOptions = listOf(
        R.string.send_cheer_message_placeholder_one,
        R.string.send_cheer_message_placeholder_two,
        R.string.send_cheer_message_placeholder_three,
        R.string.send_cheer_message_placeholder_four,
        R.string.send_cheer_message_placeholder_five
    )

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.need_some_inspo),
                color = Color.e.copy(alpha = 0.7f),
                fontSize = 16.sp,
                fontWeight = FontWeight.g
            )

            // For example, 45 characters shows 45/120 in the neutral colour. At 121 the counter
            // switches to the error colour, which is the same point at which messageScreen
            // disables sending.
            Text(
                text = "${message.length}/120",
                color = if (message.length <= 120) AppColors.neutral else AppColors.error,
                style = MaterialTheme.typography.caption
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(placeholderOptions) { placeholder ->
                val text = stringResource(id = placeholder)
                messageTitle(
                    title = text,
                    onBackClick = { onTextChanged(text) }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        contentRow(modifier = f2.c_2.s(Modifier))
    }
}

/**
 * Draws a full-width box in the surface colour with 16dp padding. Its inner row holds only a
 * weighted spacer, so it fills its width but shows no content of its own.
 */
@Composable
fun contentRow(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun messageScreen(
    title: String,
    message: String,
    selectedMessageVisibility: MessageVisibility,
    items: List<MessageVisibility>,
    onTextChanged: (String) -> Unit,
    onSendClick: () -> Unit,
    onVisibilityChanged: (MessageVisibility) -> Unit,
    onBackClick: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Sending needs between 1 and 120 characters. An empty message or one of 121 characters gives
    // false, which disables the send icon in the top bar.
    val canSend = message.isNotEmpty() && message.length <= 120

    // Keyed on Unit, this runs once when messageScreen enters composition, not on each
    // recomposition, so focus is requested only on first display.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The send action goes in through visibilityPicker's onExpandChange and the back action
    // through its onDismiss, so those parameters carry onSendClick and onBackClick here.
    Scaffold(
        topBar = {
            visibilityPicker(
                modifier = Modifier,
                label = title,
                enabled = canSend,
                items = items,
                visibility = selectedMessageVisibility,
                onExpandChange = onSendClick,
                onSelected = onVisibilityChanged,
                onDismiss = onBackClick
            )
        },
        backgroundColor = LocalAppColors.current.background
    ) { padding ->

        Column(modifier = Modifier.padding(padding)) {

            selectableText(
                modifier = Modifier.fillMaxWidth(),
                text = message,
                focusRequester = focusRequester,
                onTextChanged = onTextChanged
            )

            // Shares onTextChanged with the text field, so typing and tapping a preset both update
            // the same message.
            cheerMessageSection(message, onTextChanged)
        }
    }
}

/**
 * Stacks the top bar (title, back button and send icon) above the visibility dropdown inside one
 * surface-coloured box. The box itself ignores modifier. It is applied only to the dropdown, with
 * the dropdown's padding added after it.
 */
@Composable
fun visibilityPicker(
    modifier: Modifier,
    label: String,
    enabled: Boolean,
    items: List<MessageVisibility>,
    visibility: MessageVisibility,
    onExpandChange: () -> Unit,
    onSelected: (MessageVisibility) -> Unit,
    onDismiss: () -> Unit
) {
    Box(modifier = Modifier.background(LocalAppColors.current.surface)) {
        Column {
            TopAppBar(
                title = { Text(text = label) },
                modifier = f2.c_2.G(Modifier),
                navigationIcon = { backButton(onBackButtonClick = onDismiss) },
                actions = {
                    IconButton(onClick = onExpandChange, enabled = enabled) {
                        Icon(Icons.Filled.Send, contentDescription = null)
                    }
                },
                backgroundColor = LocalAppColors.current.surface,
                elevation = 0.dp
            )

            // The dropdown selects by position in the full list of visibilities, not in the shown items
            val selectedIndex = MessageVisibility.entries.indexOf(visibility)

            FilterDropdown(
                modifier = modifier.padding(start = 16.dp, bottom = 16.dp),
                state = ScreenState(items),
                onSelected = { visibility ->
                    onSelected(visibility)
                },
                selectedIndex = selectedIndex
            ) {
                // The label is built from the visibility argument, not from the tapped item, so it
                // changes only after the caller passes the new value back.
                LabelContent(visibility = visibility)
            }
        }
    }
}

/**
 * Draws one preset chip: caption text with 16dp horizontal padding, inside a 1dp border whose
 * corners are rounded to 40 percent. The whole box is clickable and calls onBackClick, which
 * cheerMessageSection uses to insert the preset.
 */
@Composable
fun messageTitle(
    title: String,
    onBackClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onBackClick)
            .border(BorderStroke(1.dp, Color.e), RoundedCornerShape(40))
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.e,
            fontWeight = FontWeight.h,
            style = MaterialTheme.typography.caption
        )
    }
}

/** The icon button content MibenixPage's default kind shows (read as MessageComposeKt.headerLambda): a back arrow. */
@JvmField
val headerLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, contentDescription = null)
}
