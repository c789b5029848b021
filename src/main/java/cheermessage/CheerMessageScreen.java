package cheermessage;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nu.veldezo.event_core.data.model.MessageVisibility;

/**
 * Declared nowhere in the sources; written from its caller (app.tracking.ContentLambda kind 14, the cheer-message
 * screen's content): the screen's content as a Java facade with the compiled composable form (Composer, changed
 * flags). The content is CheerMessageContent.kt; the Kotlin screen over the view model
 * (participant_detail.cheermessage.CheerMessageScreen) shows the same content.
 */
public final class CheerMessageScreen {
    private CheerMessageScreen() {
    }

    public static void content(String message, String recipientName, MessageVisibility visibility, List suggestions,
            List visibilityItems, Function1 onMessageChanged, Function0 addMessage, Function1 onVisibilityChanged,
            Function0 close, Function0 navigateToMibenix, Composer composer, int changed) {
        CheerMessageContentKt.CheerMessageContent(message, recipientName, visibility, suggestions, visibilityItems,
                onMessageChanged, addMessage, onVisibilityChanged, close, navigateToMibenix, composer, 0);
    }
}
