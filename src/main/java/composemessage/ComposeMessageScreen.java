package composemessage;

import java.util.List;

import androidx.compose.runtime.Composer;
import cheermessage.CheerMessageContentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nu.veldezo.event_core.data.model.MessageVisibility;

/**
 * The fan hub's compose-message screen (app.tracking.ContentLambda kinds 22 and 23) in the compiled composable form
 * (Composer, changed flags). Declared nowhere in the sources; written from its caller: the message form is the
 * cheer-message content (cheermessage.CheerMessageContent.kt: text, visibility dropdown, send, close), without
 * suggestions and without the fan-hub link (this screen is in the fan hub already).
 */
public final class ComposeMessageScreen {
    private ComposeMessageScreen() {
    }

    public static void content(String message, String authorName, MessageVisibility visibility, List<?> visibilityItems,
            Function1 onMessageChanged, Function0 addMessage, Function1 onVisibilityChanged, Function0 close,
            Composer composer, int changed) {
        CheerMessageContentKt.CheerMessageContent(message, authorName, visibility, null, visibilityItems,
                onMessageChanged, addMessage, onVisibilityChanged, close, null, composer, 0);
    }

    public static void messageField(String text, Function1 onTextChanged, Composer composer, int changed) {
        ComposeMessageStateKt.ComposeMessageField(text, onTextChanged, composer, 0);
    }
}
