/*
 * Function0 that builds a new value on each call, with its type chosen by kind. Kind 0 returns a
 * LazyValue registered with the owner's holder LiveData; any other kind returns a
 * ProgressDispatcher wrapping a DispatchAction on the owner.
 */
package app.host;

import app.dispatch3.DispatchAction;
import backevents.LazyValue;
import kotlin.jvm.functions.Function0;

public final class LazySupplier implements Function0 {
    public final int kind;
    public final LiveDataHost owner;

    public LazySupplier(LiveDataHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public final Object get() {
        switch (kind) {
            case 0:
                LazyValue observer = new LazyValue();
                // Registration happens before returning, so the caller gets an already-attached
                // observer, and each repeated call registers another one.
                owner.getHolder().liveData.register(observer);
                return observer;
            default:
                return new ProgressDispatcher(new DispatchAction(22, owner));
        }
    }
}
