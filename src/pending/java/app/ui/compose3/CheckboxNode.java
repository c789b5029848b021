package app.ui.compose3;

import app.delegate.ObjectDelegate;
import app.ui.compose3.InitCallback;
import uiruntime.MutableValue;

public final class CheckboxNode extends InitCallback {
    public final MutableValue holder;
    public final ObjectDelegate delegate;

    public CheckboxNode(MutableValue holder, ObjectDelegate delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public final void onInitialized() {
        // On success both change: the holder becomes true and the delegate gets a new true state.
        this.holder.setValue(Boolean.TRUE);
        BooleanState state = new BooleanState(true);
        this.delegate.value = state;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        // The holder is left as it was. Only the delegate falls back to the shared false state.
        this.delegate.value = TextUtils2.disabled;
    }
}
