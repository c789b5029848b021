/*
 * Renders one row of a lazy list, with kind choosing among five renderers that share one shape.
 * Each renderer takes the item scope, the row index, the Composer and incoming change flags, reads
 * items at that index, and emits a card whose click callback combines arg with the row's item.
 * Every branch first adds change bits for the scope and index. It then either skips the row, or
 * opens a replace group, reuses or rebuilds the remembered callback, calls the card and closes the
 * group. The element type of items and the type of arg must match kind, or the casts throw
 * ClassCastException.
 */
package app.explore;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.y3_2;

import app.dispatch4.SwitchCallable;

import app.cheer.CheerClickAction;
import app.chat2.CheerComposablesKt;

import app.profile3.FragmentActionDispatcher;

import app.event.model.WeatherAlert2;
import app.event.model.WeatherDay;

import app.mibenix.MibenixUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;

import app.layout.BoxLayout;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.compose2.MessageComposeKt;

import app.ui.util.ViewExtensionsJavaKt;

import java.time.ZonedDateTime;
import java.time.format.FormatStyle;
import java.util.List;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.explore.ExploreFragment;

import modifier.Alignments;

public final class ExploreItemLambda implements Function4 {
    /**
     * 0 means weather alerts, 1 plain strings, 2 events, 3 string resource ids, and any other
     * value weather days with an ExploreFragment as arg.
     */
    public final int kind;
    public final Object arg;
    public final List items;

    public ExploreItemLambda(List list, Object obj, int kind) {
        this.kind = kind;
        this.items = list;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 function1 = (Function1) this.arg;
                int flags;
                // Bits 2 and 4 record whether the scope is unchanged or changed; they are computed
                // only when the caller left both clear, that is when (flags & 6) == 0.
                if ((intValue2 & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                // Same scheme for the index: 16 when unchanged, 32 when changed, computed only if
                // the caller set neither bit.
                if ((intValue2 & 48) == 0) {
                    flags |= composer.changed(intValue) ? 32 : 16;
                }
                // Skip test traced: with incoming flags 0 and nothing changed, flags is 2 | 16 =
                // 18 and 18 & 147 = 18, not 146, so the row runs. The masked value reaches 146
                // only when the caller already set bit 128, the low bit is clear and both
                // unchanged bits are set.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    WeatherAlert2 weatherAlert2 = (WeatherAlert2) this.items.get(intValue);
                    composer.startReplaceGroup(-231311570);
                    String title = weatherAlert2.title;
                    String severity = b5_2.v(composer, weatherAlert2.severity.getStringRes());
                    String description = weatherAlert2.description;
                    ZonedDateTime zonedDateTime = weatherAlert2.start;
                    // A missing start or end date is shown as the literal N/A instead of a
                    // formatted medium-style date.
                    String start = zonedDateTime != null ? ViewExtensionsJavaKt.formatDate(zonedDateTime, FormatStyle.MEDIUM) : "N/A";
                    ZonedDateTime zonedDateTime2 = weatherAlert2.end;
                    String end = zonedDateTime2 != null ? ViewExtensionsJavaKt.formatDate(zonedDateTime2, FormatStyle.MEDIUM) : "N/A";
                    // The non-short-circuit | makes both checks run on every pass. A new callback
                    // is built only when the handler or the alert changed or nothing was
                    // remembered yet; otherwise the card keeps the same callback instance.
                    boolean changed = composer.changed(function1) | composer.changedInstance(weatherAlert2);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == ComposerDefaults.EMPTY) {
                        onClick = new SwitchCallable(26, function1, weatherAlert2);
                        composer.updateRememberedValue(onClick);
                    }
                    WeatherAlertsKt.WeatherAlertCard(title, severity, description, start, end, (Function0) onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // When skipping, the previously emitted card stays as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Function1 function12 = (Function1) this.arg;
                int flags;
                if ((intValue4 & 6) == 0) {
                    flags = (composer2.changed(scope) ? 4 : 2) | intValue4;
                } else {
                    flags = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    flags |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((flags & 147) != 146, flags & 1)) {
                    String text = (String) this.items.get(intValue3);
                    composer2.startReplaceGroup(-661412174);
                    // The row text itself keys the remembered callback, so a row whose string
                    // changes gets a new CheerClickAction.
                    boolean changed = composer2.changed(function12) | composer2.changed(text);
                    Object onClick = composer2.rememberedValue();
                    if (changed || onClick == ComposerDefaults.EMPTY) {
                        onClick = new CheerClickAction(function12, text, 0);
                        composer2.updateRememberedValue(onClick);
                    }
                    CheerComposablesKt.TopBar(text, (Function0) onClick, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Function1 function13 = (Function1) this.arg;
                // Unlike cases 0 and 1, this branch updates the incoming flags in place; the
                // result is the same.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(scope) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    Event event = (Event) this.items.get(intValue5);
                    composer3.startReplaceGroup(-741684470);
                    String name = event.getName();
                    String imageUrl = event.getImageUrl();
                    // A new FragmentActionDispatcher is built only when the handler or the Event
                    // instance changes; name and image URL are read before that and passed
                    // straight to the card.
                    boolean changed = composer3.changed(function13) | composer3.changedInstance(event);
                    Object onClick = composer3.rememberedValue();
                    if (changed || onClick == ComposerDefaults.EMPTY) {
                        onClick = new FragmentActionDispatcher(14, function13, event);
                        composer3.updateRememberedValue(onClick);
                    }
                    MibenixUi.EventPictureCard(name, imageUrl, (Function0) onClick, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                Function1 function14 = (Function1) this.arg;
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer4.changed(scope) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    // Items here are Numbers holding string resource ids. The resolved title, not
                    // the id, keys the remembered callback, so two ids that give the same text
                    // reuse one callback.
                    int intValue9 = ((Number) this.items.get(intValue7)).intValue();
                    composer4.startReplaceGroup(1171907378);
                    String title = b5_2.v(composer4, intValue9);
                    boolean changed = composer4.changed(function14) | composer4.changed(title);
                    Object onClick = composer4.rememberedValue();
                    if (changed || onClick == ComposerDefaults.EMPTY) {
                        onClick = new CheerClickAction(function14, title, 1);
                        composer4.updateRememberedValue(onClick);
                    }
                    MessageComposeKt.messageTitle(title, (Function0) onClick, composer4, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3 lands here, for example 4 or -1.
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue10 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue11 = ((Number) obj4).intValue();
                ExploreFragment exploreFragment = (ExploreFragment) this.arg;
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer5.changed(scope) ? 4 : 2;
                }
                if ((intValue11 & 48) == 0) {
                    intValue11 |= composer5.changed(intValue10) ? 32 : 16;
                }
                if (composer5.shouldExecute((intValue11 & 147) != 146, intValue11 & 1)) {
                    WeatherDay weatherDay = (WeatherDay) this.items.get(intValue10);
                    composer5.startReplaceGroup(-555156979);
                    // Both the fragment and the day are compared as instances; either changing
                    // rebuilds the FragmentActionDispatcher.
                    boolean changed = composer5.changedInstance(exploreFragment) | composer5.changedInstance(weatherDay);
                    Object onClick = composer5.rememberedValue();
                    if (changed || onClick == ComposerDefaults.EMPTY) {
                        onClick = new FragmentActionDispatcher(12, exploreFragment, weatherDay);
                        composer5.updateRememberedValue(onClick);
                    }
                    // The card gets the date formatted with the pattern EEE dd, then the day's
                    // maximum and minimum temperature texts and the condition's icon resource. The
                    // remembered callback is wrapped into the clickable modifier passed first.
                    y3_2.e(BoxLayout.clickable(Alignments.DEFAULT, false, null, null, (Function0) onClick, 15), ViewExtensionsJavaKt.formatPattern("EEE dd", weatherDay.getDate()), weatherDay.formatTemperatureMax(), weatherDay.formatTemperatureMin(), weatherDay.getConditionCode().getIconRes(), composer5, 0);
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
