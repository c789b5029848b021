/*
 * Supplies list-item content as a four-argument function of item scope, index, composer and change
 * flags, reading the element at that index from $items. $arity decides how the element is drawn: a
 * ListEntry through b5_2.a, an Event as a row of its name and location, or, for any other value, a
 * placeholder box 90 high that does not depend on the element. All three branches compute the same
 * dirty flags and wrap their content in a replace group with a key of their own.
 */
package app.compare;


import com.google.android.gms.internal.measurement.b5_2;

import model.ListEntry;

import app.ui.compose.SharedComposables;

import decoration.BackgroundModifiers;

import draw.ClipModifiers;

import events.EventComposables;

import kotlin.jvm.functions.Function4;

import app.compose.bridge.ColorUtils;

import java.util.List;

import kotlin.Unit;

import ui.modifiers.ModifierFactory;

import androidx.compose.foundation.lazy.LazyItemScope;

import ui.modifiers.Modifier2;

import nu.veldezo.event_core.data.model.Event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.theme.AppColors;
import theme.ThemeLocals;

public final class ItemContentLambda implements Function4 {
    public final int $arity;
    public final List $items;

    public ItemContentLambda(List list, int arity) {
        this.$arity = arity;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$arity) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // When bits 1 and 2 of changed are both clear, the caller has not said whether
                    // the scope changed, so the composer is asked: 4 means changed, 2 means
                    // unchanged. Bits 4 and 5 are filled the same way for the index, with 32 and
                    // 16.
                    if ((changed & 6) == 0) {
                        dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // 0x93 masks bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. A skip is
                    // therefore possible only when the body is not forced, scope and index are
                    // both unchanged, and the caller set bit 7. With changed 0 and nothing
                    // changed, dirty is 18, so the body still runs; with changed 128, dirty is 146
                    // and a skip is allowed.
                    boolean shouldRender = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRender, forceFlag)) {
                        // List.get fails for an index outside $items, and the cast requires a
                        // ListEntry at that index in this branch.
                        ListEntry entry = (ListEntry) this.$items.get(index);
                        // Each branch opens a group with its own fixed key and must close it with
                        // endReplaceGroup before returning.
                        impl.startReplaceGroup(1240844620);
                        b5_2.a(entry, impl, 0);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // Same dirty computation as the first branch; only the rendered content
                    // differs.
                    boolean shouldRender = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRender, forceFlag)) {
                        Event event = (Event) this.$items.get(index);
                        impl.startReplaceGroup(1979139933);
                        // The row receives just the event's name and location, not the Event
                        // itself.
                        EventComposables.eventRow(event.getName(), event.getLocation(), impl, 0);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // Same dirty computation again; the element below must still be a Number, or
                    // the cast fails.
                    boolean shouldRender = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRender, forceFlag)) {
                        ((Number) this.$items.get(index)).intValue();
                        impl.startReplaceGroup(220660103);
                        // The placeholder is 90 high, clipped to the theme's medium shape and
                        // filled with the placeholder colour from the app's colour scheme.
                        SharedComposables.placeholder(BackgroundModifiers.background(ClipModifiers.clip(
                                ModifierFactory.height(Modifier2.INSTANCE, 90),
                                impl.consume(androidx.compose.material.b5_2.a).getMedium()),
                                ((AppColors) impl.consume(ThemeLocals.colors)).placeholder,
                                ColorUtils.rectangleShape), 0, 0.0F, 0, impl, 0);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
