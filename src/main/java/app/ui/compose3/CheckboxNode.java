/*
 * EmojiCompat initialization callback that records the outcome in a MutableState and an
 * ObjectDelegate target.
 */
package app.ui.compose3;

import app.delegate.ObjectDelegate;
import androidx.emoji2.text.EmojiCompat.InitCallback;
import androidx.compose.runtime.MutableState;

public final class CheckboxNode extends InitCallback {
    public final MutableState holder;
    public final ObjectDelegate delegate;

    public CheckboxNode(MutableState holder, ObjectDelegate delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public final void onInitialized() {
        // On success the state flips to TRUE first, then the delegate gets a fresh
        // BooleanState(true).
        this.holder.setValue(Boolean.TRUE);
        BooleanState state = new BooleanState(true);
        this.delegate.setTarget(state);
    }

    @Override
    public final void onFailed(Throwable throwable) {
        // On failure only the delegate changes, to the shared TextUtils2.disabled; holder is left
        // as it was.
        this.delegate.setTarget(TextUtils2.disabled);
    }
}
