/*
 * Replays one SharedComposables.searchTopBar call. The constructor captures a modifier, a string,
 * two color longs, the widget state, the current text, four callbacks and a changed mask. Invoke
 * hands them on in that same order, together with the composer it receives.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import nu.veldezo.event_core.data.model.SearchWidgetState;

public final class SearchWidgetLambda implements Function2 {
    public final int $changed;
    public final String $closeSearchBarTintColor;
    public final Function0 $onCloseQueryChange;
    public final Function1 $onSearchTriggered;
    /**
     * $onSearchTriggered and $onSearchTriggered$1 are separate one-argument callbacks.
     * searchTopBar receives them as its seventh and ninth arguments, with $onCloseQueryChange
     * between them.
     */
    public final Function1 $onSearchTriggered$1;
    public final Function0 $onTextChange;
    public final Modifier $openedSearchBarContainerColor;
    public final long $searchBarIconTintColor;
    public final long $searchBarTextSelectionColor;
    public final SearchWidgetState $searchBarWidgetState;
    public final String $searchTextState;

    public SearchWidgetLambda(Modifier openedSearchBarContainerColor, String closeSearchBarTintColor, long searchBarIconTintColor, long searchBarTextSelectionColor, SearchWidgetState searchBarWidgetState, String searchTextState, Function1 onSearchTriggered, Function0 onCloseQueryChange, Function1 onSearchTriggered1, Function0 onTextChange, int changed) {
        this.$openedSearchBarContainerColor = openedSearchBarContainerColor;
        this.$closeSearchBarTintColor = closeSearchBarTintColor;
        this.$searchBarIconTintColor = searchBarIconTintColor;
        this.$searchBarTextSelectionColor = searchBarTextSelectionColor;
        this.$searchBarWidgetState = searchBarWidgetState;
        this.$searchTextState = searchTextState;
        this.$onSearchTriggered = onSearchTriggered;
        this.$onCloseQueryChange = onCloseQueryChange;
        this.$onSearchTriggered$1 = onSearchTriggered1;
        this.$onTextChange = onTextChange;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Only the changed mask is adjusted: bit 0 is ORed in before updateChangedFlags, so a
        // stored 0 becomes updateChangedFlags(1). Every other captured value is forwarded as
        // stored.
        SharedComposables.searchTopBar(this.$openedSearchBarContainerColor, this.$closeSearchBarTintColor, this.$searchBarIconTintColor, this.$searchBarTextSelectionColor, this.$searchBarWidgetState, this.$searchTextState, this.$onSearchTriggered, this.$onCloseQueryChange, this.$onSearchTriggered$1, this.$onTextChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
