/*
 * Captures the arguments of one search bar call so the call can be repeated with whatever composer
 * invoke receives. The constructor stores a modifier, query text, background color, three
 * callbacks and a changed mask, and each invoke passes them in that order to
 * SharedComposables.searchBar.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int $changed;
    public final Function0 $onDismiss;
    public final Function1 $onQueryChange;
    public final Function1 $onSearch;
    public final String $queryText;
    public final long $searchBarBackgroundColor;
    public final Modifier $searchBarModifier;

    public ContentLambda(Modifier searchBarModifier, String queryText, long searchBarBackgroundColor, Function1 onQueryChange, Function0 onDismiss, Function1 onSearch, int changed) {
        this.$searchBarModifier = searchBarModifier;
        this.$queryText = queryText;
        this.$searchBarBackgroundColor = searchBarBackgroundColor;
        this.$onQueryChange = onQueryChange;
        this.$onDismiss = onDismiss;
        this.$onSearch = onSearch;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is ORed into the captured mask before updateChangedFlags, so a stored 6 is passed
        // as updateChangedFlags(7). The mask forwarded comes from construction, not from the
        // second invoke argument.
        SharedComposables.searchBar(this.$searchBarModifier, this.$queryText, this.$searchBarBackgroundColor, this.$onQueryChange, this.$onDismiss, this.$onSearch, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
