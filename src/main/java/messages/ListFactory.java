package messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.ChatMessageCard;
import app.mibenix.MessageModel;
import kotlin.jvm.functions.Function0;

/**
 * The name the fan hub's message rows (ShortcutPagerContent kind 2) call the message card by (declared nowhere
 * in the sources): app.chat.ChatMessageCard.render, the same card ComposeContentLambda kind 21 restarts, in the
 * compiled composable form.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** ChatMessageCard.render(modifier, message, onClick) */
    public static void messageRow(Modifier modifier, MessageModel message, Function0 onClick, Composer composer,
            int changed) {
        ChatMessageCard.render(modifier, message, onClick, composer, changed);
    }
}
