/*
 * Runs PurchasePlusScreen again with every argument captured at construction, so the composer can
 * restart that screen on its own. The incoming changed-flags integer is read and discarded, and
 * both flag words come from the fields instead.
 */
package app.billing;

import java.util.List;

import app.event.model.PurchaseOption;
import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchResultsContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    /**
     * A PurchaseOption, passed as the third argument to the screen.
     */
    public final PurchaseOption participant;
    public final Function1 onItemClick;
    public final Function0 onScan;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1 onQueryChange;
    public final Function0 onSearchOpen;
    public final Function0 onSearchClose;
    public final Function0 onClear;
    /**
     * First flag word; bit 1 is set on it before the update, so the restarted call always gets
     * that bit, whatever was captured.
     */
    public final int flags;
    /**
     * Second flag word, updated without adding any bit.
     */
    public final int changedFlags;

    public SearchResultsContent(Modifier composeModifier, List list, PurchaseOption discountedPrice, Function1 function1, Function0 function0, boolean z, boolean z2, Function1 function12, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.modifier = composeModifier;
        this.items = list;
        this.participant = discountedPrice;
        this.onItemClick = function1;
        this.onScan = function0;
        this.showHeader = z;
        this.showFooter = z2;
        this.onQueryChange = function12;
        this.onSearchOpen = function02;
        this.onSearchClose = function03;
        this.onClear = function04;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both words go through updateChangedFlags on every restart, since the fields themselves
        // never change.
        int flags = ComposeUtilsKt.updateChangedFlags(this.flags | 1);
        int changedFlags = ComposeUtilsKt.updateChangedFlags(this.changedFlags);
        PlusPurchaseKt.PurchasePlusScreen(this.modifier, this.items, this.participant, this.onItemClick, this.onScan, this.showHeader, this.showFooter, this.onQueryChange, this.onSearchOpen, this.onSearchClose, this.onClear, composer, flags, changedFlags);
        return Unit.INSTANCE;
    }
}
