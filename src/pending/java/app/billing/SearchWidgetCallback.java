package app.billing;

import nu.veldezo.event_core.data.model.SearchWidgetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Kinds 0 to 3 pass false, null, CLOSED and OPENED to the callback. Any kind outside 0 to 3 also
 * passes OPENED.
 */
public final class SearchWidgetCallback implements Function0 {
    public final int kind;
    public final Function1 onStateChange;

    public SearchWidgetCallback(Function1 function1, int i) {
        this.kind = i;
        this.onStateChange = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onStateChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.onStateChange.invoke(null);
                return Unit.INSTANCE;
            case 2:
                this.onStateChange.invoke(SearchWidgetState.CLOSED);
                return Unit.INSTANCE;
            default:
                this.onStateChange.invoke(SearchWidgetState.OPENED);
                return Unit.INSTANCE;
        }
    }
}
