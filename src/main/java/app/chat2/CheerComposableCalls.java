package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nu.veldezo.event_core.data.model.MessageVisibility;

/**
 * The cheer screen's composables (CheerComposablesKt) called with an explicit Composer from Kotlin code
 * (the merged lambdas re-invoke them for their restart scope); Kotlin callers import this class under
 * the facade's name.
 */
public final class CheerComposableCalls {
    private CheerComposableCalls() {
    }

    /** The cheer screen's confetti background (the file's one composable without parameters). */
    public static void cheerBody(Composer composer, int changed) {
        CheerComposablesKt.ConfettiBackground(composer, changed);
    }

    /** The effects drawn behind the cheer message screen: its confetti background. */
    public static void CheerMessageEffects(Composer composer, int changed) {
        CheerComposablesKt.ConfettiBackground(composer, changed);
    }

    /** The message input with its visibility choice and suggestions. */
    public static void MessageComposer(Modifier modifier, String receiverName, String message, MessageVisibility selectedMessageVisibility,
            List suggestions, List items, FocusRequester focusRequester,
            Function1<String, kotlin.Unit> onMessageChange, Function1<MessageVisibility, kotlin.Unit> onVisibilityChange,
            Composer composer, int changed) {
        CheerComposablesKt.MessageComposer(modifier, receiverName, message, selectedMessageVisibility, suggestions, items,
                focusRequester, onMessageChange, onVisibilityChange, composer, changed);
    }

    /** A dropdown row's header: the item's title and icon (app.ui.compose.SharedComposables' sectionHeader), as the visibility dropdown calls it. */
    public static void sectionHeader(androidx.compose.foundation.layout.RowScope scope, app.event.model.DropdownItemWithIcon item,
            Composer composer, int changed) {
        app.ui.compose.SharedComposables.sectionHeader(scope, item, composer, changed);
    }

    /** The top bar's icon button content (CheerComposablesKt's lambda field): the back arrow. */
    public static final kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> iconButtonContent =
            CheerButtonContents.getCheerIconButtonContent();

    /** The send button's content: its label. */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, kotlin.Unit> sendButtonContent =
            CheerButtonContents.getCheerSendButtonContent();

    /** The text button's content: its label. */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, kotlin.Unit> textButtonContent =
            CheerButtonContents.getCheerTextButtonContent();
}
