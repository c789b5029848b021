/*
 * Renders one row of a lazily built list, and kind picks whether it is a purchase option row or a
 * participant row. The caller passes the item scope, the row index, the composer and a
 * changed-flags word. The index picks the item from items, while the last-row test reads extra
 * instead. Both branches draw only when shouldExecute allows it and otherwise skip to the group
 * end, and both finish with an optional separator that depends on whether the row is the last one.
 */
package app.billing;

import android.content.Context;

import androidx.compose.material.v0_2;

import app.event.model.PurchaseOption;
import app.event.model.PurchaseOptionTypeNone;
import app.event.model.PurchaseOptionTypeYear;
import app.event.model.SelectableItem;
import app.event.model.StringHelpers;
import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;
import app.participant.ui.ParticipantScreensKt;
import app.dispatch4.SwitchCallable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.compose.bridge.ColorTokens;
import app.db.ItemScope;
import lists.ListHelpers;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import period.PurchasePeriod;
import ui.modifiers.ModifierFactory;
import androidx.compose.foundation.layout.SizeKt;

import com.google.android.gms.internal.measurement.b5_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;

public final class ListItemContent implements Function4 {
    /**
     * 0 selects purchase option rows; every other value selects participant rows.
     */
    public final int kind;
    public final List items;
    /**
     * Cast to the currently chosen PurchaseOption in case 0 and to a Context in the default case,
     * so the caller must pass the matching type for the kind.
     */
    public final Object onSelect;
    /**
     * Click callback passed on unchanged: wrapped into the remembered handler in case 0, and given
     * straight to ParticipantItem otherwise.
     */
    public final Function1 allItems;
    /**
     * Only used to decide whether a row is the last one.
     */
    public final List extra;

    public ListItemContent(List list, Object obj, Function1 function1, List list2, int i) {
        this.kind = i;
        this.items = list;
        this.onSelect = obj;
        this.allItems = function1;
        this.extra = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits under mask 6 describe the scope: if the caller left them unset, 4 is stored
                // when the scope changed and 2 when it did not. Mask 48 does the same for the
                // index with 32 and 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                Composer composer2 = composer;
                // Skipped only when the bits under 147 equal exactly 146 (scope same, index same,
                // bit 128 set). Example: flags 0 with a changed scope and the same index give 4 |
                // 16 = 20, and 20 & 147 = 16, so the row is drawn.
                if (composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    PurchaseOption option = (PurchaseOption) this.items.get(intValue);
                    composer2.startReplaceableGroup(-1470529025);
                    Alignments companion = Alignments.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    PurchasePeriod period = option.period;
                    // A period other than PurchaseOptionTypeNone or PurchaseOptionTypeYear throws
                    // NoWhenBranchMatchedException, so any new period type needs its own label
                    // here.
                    boolean isPerEvent = period.equals(PurchaseOptionTypeNone.INSTANCE);
                    PurchaseOptionTypeYear perYear = PurchaseOptionTypeYear.INSTANCE;
                    int periodLabel;
                    if (isPerEvent) {
                        periodLabel = R.string.per_event;
                    } else {
                        if (!period.equals(perYear)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        periodLabel = R.string.per_year;
                    }
                    String label = option.label;
                    String priceText = option.priceText;
                    String detailText = option.detailText;
                    // A row counts as selected when its productId equals that of the option held
                    // in onSelect, so two options with the same productId would both show as
                    // selected.
                    boolean isSelected = option.productId.equals(((PurchaseOption) this.onSelect).productId);
                    boolean isYearly = option.period.equals(perYear);
                    Function1 onClick = this.allItems;
                    boolean changed = composer2.changed(onClick) | composer2.changed(option);
                    Object clickHandler = composer2.rememberedValue();
                    // The handler is rebuilt only when the callback or the option changed, or when
                    // nothing has been remembered yet (the Empty sentinel). Otherwise the
                    // remembered handler is reused across recompositions.
                    if (changed || clickHandler == ComposerDefaults.Empty) {
                        clickHandler = new SwitchCallable(14, onClick, option);
                        composer2.updateRememberedValue(clickHandler);
                    }
                    PurchaseOptionsKt.PurchaseOptionsContent(fillWidth, periodLabel, label, priceText, detailText, isSelected, isYearly, (Function0) clickHandler, composer2, 6);
                    // Every row except the one at the last index of extra gets an 8 spacer. The
                    // two branches open groups with different keys so the composer keeps their
                    // contents apart.
                    if (intValue != ListHelpers.lastIndex(this.extra)) {
                        composer2.startReplaceableGroup(-1469742928);
                        ModifierFactory.spacer(composer2, ModifierFactory.padding(companion, 8));
                    } else {
                        composer2.startReplaceableGroup(-1474644927);
                    }
                    composer2.endReplaceableGroup();
                    // Closes the group opened before the option was read, after the inner spacer
                    // group has been closed.
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer3.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer3.changed(intValue3) ? 32 : 16;
                }
                Composer composer4 = composer3;
                if (composer4.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    Object[] objArr = new Object[1];
                    // Default-case items must be SelectableItem wrappers that hold a Participant,
                    // or the casts fail.
                    SelectableItem discountedPrice2 = (SelectableItem) this.items.get(intValue3);
                    composer4.startReplaceableGroup(-767220541);
                    // The participant's full name, built with onSelect as the Context, fills the
                    // single format argument of the status string.
                    objArr[0] = ((Participant) discountedPrice2.item).getFullName((Context) this.onSelect, 1);
                    ParticipantScreensKt.ParticipantItem(ModifierFactory.paddingWithDefaults(Alignments.Companion, 0.0f, 8, 1), (Participant) discountedPrice2.item, StringHelpers.concatStrings(b5_2.u(R.string.general_participant_status_after_finished, objArr, composer4), " \ud83c\udfc1"), discountedPrice2.isSelected(), this.allItems, composer4, 6, 0);
                    // Divider between rows, none after the last one
                    if (intValue3 < this.extra.size() - 1) {
                        composer4.startReplaceableGroup(-766720822);
                        v0_2.c(null, ColorTokens.copyAlpha(ColorTokens.DefaultDivider, 0.1f, 14), 0.0f, 0.0f, composer4, 48, 13);
                    } else {
                        composer4.startReplaceableGroup(-772529974);
                    }
                    composer4.endReplaceableGroup();
                    composer4.endReplaceableGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
