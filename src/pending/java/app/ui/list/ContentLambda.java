/*
 * Restartable composable call that replays one of three UI functions with its captured modifier,
 * content and flag ints. Kind 0 calls ToggleRow.render and kind 1 calls MibenixUi.FollowButton,
 * both with Lambda0 content. Any other kind calls EntityUpdateAdapter.render with UseCaseManager
 * content, which the second constructor sets up as kind 2.
 */
package app.ui.list;

import entities.EntityUpdateAdapter;
import app.mibenix.MibenixUi;
import functions.Lambda0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import uiruntime.ChangedFlags;
import androidx.compose.runtime.Composer;
import usecase.UseCaseManager;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    public final int changed;
    public final int flags;

    public ContentLambda(Modifier modifier, Lambda0 content, int changed, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    public ContentLambda(UseCaseManager manager, Modifier modifier, int changed, int flags) {
        this.kind = 2;
        this.content = manager;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                Lambda0 function = (Lambda0) this.content;
                Modifier currentModifier = this.modifier;
                int changedFlags = this.changed;
                int defaultFlags = this.flags;
                // changed is forced to have bit 0 set before ChangedFlags.update, so changed = 4
                // becomes 5; the defaults pass through unchanged as flags.
                ToggleRow.render(currentModifier, function, composer, ChangedFlags.update(changedFlags | 1), defaultFlags);
                break;
            }
            case 1: {
                Lambda0 function = (Lambda0) this.content;
                Modifier currentModifier = this.modifier;
                int changedFlags = this.changed;
                int defaultFlags = this.flags;
                MibenixUi.FollowButton(currentModifier, function, composer, ChangedFlags.update(changedFlags | 1), defaultFlags);
                break;
            }
            default: {
                UseCaseManager manager = (UseCaseManager) this.content;
                Modifier currentModifier = this.modifier;
                // Here the fields shift roles: changed is passed as a plain value, and flags, with
                // bit 0 set, becomes the changed argument.
                int value = this.changed;
                int changedFlags = this.flags;
                EntityUpdateAdapter.render(manager, currentModifier, value, composer, ChangedFlags.update(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
