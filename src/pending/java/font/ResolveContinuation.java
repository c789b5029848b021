/*
 * Continuation for a FontLoader step. invokeSuspend stores the resumed result, sets the top bit of
 * state while keeping its lower bits, and calls owner.resume with itself. The entry, count, index
 * and list fields are carried for that call.
 */
package font;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FontLoader owner;
    public FontEntry current;
    public int count;
    public int index;
    public List fonts;

    public ResolveContinuation(FontLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
