/*
 * Builds the Compose screen for writing and sending a cheer message, plus a stand-alone explainer
 * dialog. MessageScreen layers ConfettiBackground under a column that holds a back button, the
 * MessageComposer card and two buttons, and it focuses the text field once on entry. All state
 * comes from the caller: text, chosen visibility and suggestions arrive as parameters, and every
 * keystroke, chip tap, radio choice or button press goes out through a callback, so nothing on
 * screen changes until the caller recomposes with new values. The 120-character limit is checked
 * both by the counter in SuggestionRow and by the send button's enabled rule in MessageScreen.
 */
@file:JvmName("CheerComposablesKt")

package app.chat2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buttons.PrimaryButton
import app.style.primaryColor
import app.theme.EventColors
import app.theme.LocalEventColors
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * Lower bound for the send check in MessageScreen: a message must have more than this many
 * characters.
 */
private const val ZERO = 0

/**
 * Stateless card: it shows the given text and selection and reports changes through
 * onMessageChange and onVisibilityChange.
 */
@Composable
fun MessageComposer(
    modifier: Modifier,
    receiverName: String,
    message: String,
    selectedMessageVisibility: MessageVisibility,
    suggestions: List<String>,
    items: List<MessageVisibility>,
    focusRequester: FocusRequester,
    onMessageChange: (String) -> Unit,
    onVisibilityChange: (MessageVisibility) -> Unit
) {
    // The caller's modifier comes first, and full width and horizontal padding are chained after
    // it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            Text(text = receiverName, modifier = Modifier.padding(horizontal = 16.dp))
            InputField(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = message,
                contentFocusRequester = focusRequester,
                onMessageTextChange = onMessageChange
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Suggestion taps go to the same callback as typing, with the suggestion string as the
            // new value, so the caller cannot tell a tap from an edit.
            SuggestionRow(message, suggestions, onMessageChange)
            // One radio row per entry of items, labelled with its name property as is; if no entry
            // equals selectedMessageVisibility, no button shows as selected.
            items.forEach { visibility ->
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clicking only reports the entry; the dot moves only after the caller passes
                    // it back as selectedMessageVisibility.
                    RadioButton(
                        selected = visibility == selectedMessageVisibility,
                        onClick = { onVisibilityChange(visibility) }
                    )
                    Text(text = visibility.name)
                }
            }
        }
    }
}

@Composable
fun InputField(
    modifier: Modifier,
    text: String,
    contentFocusRequester: FocusRequester,
    onMessageTextChange: (String) -> Unit,
) {
    // Both the selection handles and the highlight use this colour, and the override reaches only
    // the TextField inside this provider.
    val selectionColor = Color.Yellow
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(selectionColor, selectionColor)
    ) {
        // Controlled field: it shows exactly text and forwards each edit. It does not cap length,
        // so typing past 120 characters is allowed and only the counter and send button react.
        TextField(
            value = text,
            onValueChange = { onMessageTextChange(it) },
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(contentFocusRequester)
        )
    }
}

@Composable
fun SuggestionRow(message: String, list: List<String>, onSuggestionClicked: (String) -> Unit) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.need_some_inspo),
                color = EventColors.accent,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // Character counter, highlighted once the 120 character limit is exceeded
            Text(
                text = "${message.length}/120",
                color = if (message.length <= 120) EventColors.neutral else EventColors.error,
                style = MaterialTheme.typography.caption
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The chips scroll sideways. An empty list leaves the row blank, but the header and
        // counter above still show.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each chip's click passes its own suggestion text, not the current message.
            items(list) { suggestion ->
                SuggestionChip(suggestion) { onSuggestionClicked(suggestion) }
            }
        }
    }
}

/**
 * Purely decorative: every image has a null contentDescription, so accessibility services skip
 * them.
 */
@Composable
fun ConfettiBackground() {
    Box(modifier = Modifier.fillMaxSize()) {
        // Sized before offset, so the whole 160.dp shape moves up and left and is partly cut off
        // at the top-left corner.
        Image(
            painter = painterResource(R.drawable.header_bg_shape_left),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(160.dp)
                .offset(x = (-50).dp, y = (-60).dp),
            colorFilter = ColorFilter.tint(Color(0xFF0052FF))
        )
        // Placement is fixed in dp from the top-left, so the pattern does not adapt to screen
        // width. Negative values place a piece partly past the left edge.
        val confetti = listOf(
            Confetti(149.dp, 147.dp, 45.dp, 196f, Color(0xFFFFAB00)),
            Confetti(32.dp, 182.dp, 45.dp, 98f, Color(0xFF0065FF)),
            Confetti((-63).dp, 165.dp, 45.dp, 98f, Color(0xFFFF5630)),
            Confetti(212.dp, 173.dp, 45.dp, 351f, Color(0xFF0065FF)),
            Confetti(318.dp, 118.dp, 45.dp, 342f, Color(0xFF36B37E)),
            Confetti(73.dp, 120.dp, 45.dp, 26f, Color(0xFF36B37E)),
            Confetti(75.dp, 239.dp, 45.dp, 26f, Color(0xFFFFC400)),
            Confetti(315.dp, 142.dp, 45.dp, 54f, Color(0xFF00B8D9)),
            Confetti(187.dp, 85.dp, 45.dp, 351f, Color(0xFFFF5630)),
            Confetti(135.dp, 53.dp, 45.dp, 326f, Color(0xFF00B8D9)),
            Confetti((-36).dp, 217.dp, 45.dp, 152f, Color(0xFF0065FF))
        )
        // Pieces are drawn in list order, so later ones paint over earlier ones. Rotation is
        // applied last, turning each piece about the centre of its own box.
        confetti.forEach { piece ->
            Image(
                painter = painterResource(R.drawable.ic_confetti_oval),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(piece.x, piece.y)
                    .size(piece.size)
                    .rotate(piece.rotation),
                colorFilter = ColorFilter.tint(piece.color)
            )
        }
    }
}

@Composable
fun MessageScreen(
    messageTitle: String,
    messageText: String,
    selectedMessageVisibility: MessageVisibility,
    suggestions: List<String>,
    items: List<MessageVisibility>,
    onTextChanged: (String) -> Unit,
    onSendClick: () -> Unit,
    onVisibilityChanged: (MessageVisibility) -> Unit,
    onBackClick: () -> Unit,
    onViewMibeNix: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the requester attached in
    // InputField is the same one the effect focuses.
    val contentFocusRequester = remember { FocusRequester() }
    // Example: an empty text or 121 characters disables sending; 1 to 120 characters enables it.
    val canSendMessage = messageText.count() > ZERO && messageText.count() <= 120

    // The Unit key runs this once when the screen enters composition. It runs after that first
    // composition, when InputField has already attached the requester.
    LaunchedEffect(Unit) {
        contentFocusRequester.requestFocus()
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalEventColors.current.background)
    ) {
        // Drawn first so the column below sits on top of the confetti.
        ConfettiBackground()
        Column(modifier = Modifier.fillMaxSize()) {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            MessageComposer(
                modifier = Modifier,
                receiverName = messageTitle,
                message = messageText,
                selectedMessageVisibility = selectedMessageVisibility,
                suggestions = suggestions,
                items = items,
                focusRequester = contentFocusRequester,
                onMessageChange = onTextChanged,
                onVisibilityChange = onVisibilityChanged
            )
            // The only action gated by canSendMessage; the back button and the hub button are
            // always enabled.
            PrimaryButton(
                onClick = onSendClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = canSendMessage
            ) {
                Text(text = stringResource(R.string.send_your_cheer_message))
            }
            PrimaryButton(
                onClick = onViewMibeNix,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Text(text = "Open my message hub")
            }
        }
    }
}

/**
 * Stateless: the checkbox shows selected as given. The OK button does not report the checkbox
 * state, so the caller must rely on its own copy of selected.
 */
@Composable
fun CheerDialog(
    selected: Boolean,
    toggleSelection: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(LocalEventColors.current.background)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 74.dp circle with 16.dp inner padding. matchParentSize sizes the icon to the remaining
        // 42.dp content area (74 - 2 × 16).
        Box(
            modifier = Modifier
                .size(74.dp)
                .background(Color.White, CircleShape)
                .border(BorderStroke(1.5.dp, EventColors.accent.copy(alpha = 0.1f)), CircleShape)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_speaker),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                tint = LocalEventColors.current.iconTint
            )
        }
        // Padding on a Spacer with no size makes it 48.dp in each direction, twice the padding
        // value. The same rule makes the later spacers 32.dp.
        Spacer(modifier = Modifier.padding(24.dp))
        Text(
            text = stringResource(R.string.send_your_cheer_message),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "Each time you follow someone, you\u2019ll be asked if you want to send them a Cheer message. If you don\u2019t want to see this message again, check the box below to disable it.",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.padding(16.dp))

        // The whole row is one selectable target with the checkbox role, so tapping the label or
        // the box calls toggleSelection once.
        Row(
            modifier = Modifier.selectable(selected = selected, role = Role.Checkbox, onClick = toggleSelection),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null onCheckedChange the checkbox is not clickable by itself. This avoids a
            // second toggle and a separate accessibility node inside the selectable row.
            Checkbox(
                checked = selected,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = primaryColor(),
                    uncheckedColor = EventColors.accent,
                    checkmarkColor = Color.White
                )
            )
            Text(
                text = "Don't show this again",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
        Spacer(modifier = Modifier.padding(16.dp))
        // Dismissing is left entirely to the caller through onDismiss.
        PrimaryButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
            Text(text = "OK")
        }
    }
}

/**
 * clickable comes before border with no clip, so the press indication fills the rectangular bounds
 * rather than the rounded outline. The 40.dp corner radius exceeds half the chip's height, giving
 * fully rounded ends.
 */
@Composable
fun SuggestionChip(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .border(1.dp, EventColors.accent, RoundedCornerShape(40.dp))
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            color = EventColors.accent,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.caption
        )
    }
}

/** A text row of the explore lists with its click action, as ExploreItemLambda calls it: the suggestion chip. */
@Composable
fun TopBar(text: String, onClick: () -> Unit) {
    // Renders exactly a SuggestionChip with the same text and click action, with no layout of its
    // own.
    SuggestionChip(text, onClick)
}
