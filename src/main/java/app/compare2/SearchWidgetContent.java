/*
 * Composable content lambda for the compare screen. The constructor captures sixteen values: the
 * position, the rankings and participants lists, the query text, the widget state, three booleans
 * and eight callbacks. invoke forwards all of them to CompareWithKt.CompareWithScreen together
 * with the supplied Composer. Because they are held in final fields, every invocation replays the
 * same arguments.
 */
package app.compare2;

import app.generated.u_2;

import java.util.List;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.SearchWidgetState;

public final class SearchWidgetContent implements kotlin.jvm.functions.Function2 {
    public final List participants;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function0 onQueryAction;
    public final kotlin.jvm.functions.Function1 onFilter;
    public final String query;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final int position;
    public final List rankings;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClear;
    public final boolean isExpanded;
    public final SearchWidgetState widgetState;

    /**
     * The third argument, list, is stored as participants; nothing is checked, so null lists or
     * callbacks are passed on to the screen exactly as given.
     */
    public SearchWidgetContent(final int position, final List rankings, final List list, final kotlin.jvm.functions.Function1 onQueryChange, final kotlin.jvm.functions.Function0 onQueryAction, final kotlin.jvm.functions.Function1 onSelect, final kotlin.jvm.functions.Function0 onClear, final boolean isExpanded, final SearchWidgetState searchWidgetState, final kotlin.jvm.functions.Function1 onFilter, final String query, final kotlin.jvm.functions.Function1 onSearch, final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function0 onRetry, final boolean isLoading, final boolean isEnabled, final int flags) {
        this.position = position;
        this.rankings = rankings;
        this.participants = list;
        this.onQueryChange = onQueryChange;
        this.onQueryAction = onQueryAction;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.isExpanded = isExpanded;
        this.widgetState = searchWidgetState;
        this.onFilter = onFilter;
        this.query = query;
        this.onSearch = onSearch;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to Composer and the second to Number, so any other types
        // throw ClassCastException.
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o2).intValue();
        // changed comes from u_2.J(1) and goes to CompareWithScreen with a trailing 0; the
        // argument order there matches the constructor's parameter order.
        final int changed = u_2.J(1);
        CompareWithKt.CompareWithScreen(this.position, this.rankings, this.participants, this.onQueryChange, this.onQueryAction, this.onSelect, this.onClear, this.isExpanded, this.widgetState, this.onFilter, this.query, this.onSearch, this.onDismiss, this.onRetry, this.isLoading, this.isEnabled, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
