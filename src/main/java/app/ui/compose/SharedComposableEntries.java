package app.ui.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import player.VideoPlayerContentKt;

/**
 * Members of SharedComposables (the Kotlin file facade SharedComposables.kt) that Kotlin callers invoke in the
 * compiled composable form (Composer, changed flags): Kotlin cannot name the file facade nor pass the composer, so
 * those callers import this class under the name SharedComposables.
 */
public final class SharedComposableEntries {
    private SharedComposableEntries() {
    }

    /**
     * playerContent(player, onReady, onEnded, onError) (declared nowhere in the sources; written from its caller, the
     * recap's ComposeBranchLambda kind 0): the player's video filling its box without controls; the three callbacks
     * run when the player gets ready, when playback ends and on a playback error.
     */
    public static void playerContent(ExoPlayer player, Function0 onReady, Function0 onEnded, Function0 onError,
            Composer composer, int changed) {
        Function1<Object, Object> onPlaybackError = error -> {
            onError.invoke();
            return Unit.INSTANCE;
        };
        VideoPlayerContentKt.VideoPlayerContent(player, AspectRatioFrameLayout.RESIZE_MODE_FILL, false, onReady, onEnded,
                onPlaybackError, composer, 0);
    }

    /** The newsletter card's button label (SharedComposableLabels.kt). */
    public static final Function3 newsletterButtonLabel = SharedComposableLabelsKt.getNewsletterButtonLabel();

    /**
     * ActionButton(onClick, modifier, enabled, contentPadding, backgroundColor, border, content): the newsletter
     * card's button, SharedComposables' clickableContainer (its compiled entry button), with the caller's defaults
     * mask.
     */
    public static void ActionButton(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding,
            long backgroundColor, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        SharedComposables.button(onClick, modifier, enabled, contentPadding, backgroundColor, border, content, composer,
                changed, defaults);
    }

    /**
     * StatusIcon(durationMillis, maxRadius, minRadius, color, isStatic, content): the participant status row's icon
     * (ScreenContent), SharedComposables' animatedPulse around the content, with the caller's defaults mask.
     */
    public static void StatusIcon(int durationMillis, float maxRadius, float minRadius, long color, boolean isStatic,
            Function2 content, Composer composer, int changed, int defaults) {
        SharedComposables.animatedPulse(durationMillis, maxRadius, minRadius, color, isStatic, content, composer, changed,
                defaults);
    }
    /**
     * primaryButton(onClick, modifier, enabled, contentPadding, backgroundColor, border, content) with its defaults
     * mask, as TracxPlusContent's unlock button calls it.
     */
    public static void primaryButton(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding,
            long backgroundColor, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        SharedComposables.primaryButton(onClick, modifier, enabled, contentPadding, backgroundColor, border, content,
                composer, changed, defaults);
    }

    /**
     * roundButton(modifier, shape, color, contentColor, elevation, content) (declared nowhere in the sources; written
     * from its caller, TracxPlusContent's plus button): a round material card in the colour, holding the content
     * (its own shape when one is given; content colour and elevation the card's defaults).
     */
    public static void roundButton(Modifier modifier, Shape shape, long color, long contentColor, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.material.v0_2.b(modifier, shape != null ? shape : RoundedCornerShapeKt.getCircleShape(), color,
                contentColor, null, elevation, content, composer, 0, 8 | 16 | 32);
    }

    /** ActionButton under the name the bio sheet's save button (app.lambda.DispatchLambda's last kind) calls it by. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding,
            long backgroundColor, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ActionButton(onClick, modifier, enabled, contentPadding, backgroundColor, border, content, composer, changed, defaults);
    }

    /**
     * DropdownItem(scope, item): the dropdown's header row, RowScope.sectionHeader(item) (the item's title, its icon
     * and the drop-down arrow), as material a7_2 kind 1 restarts it.
     */
    public static void DropdownItem(androidx.compose.foundation.layout.RowScope scope,
            app.event.model.DropdownItemWithIcon item, Composer composer, int changed) {
        SharedComposables.sectionHeader(scope, item, composer, changed);
    }
}
