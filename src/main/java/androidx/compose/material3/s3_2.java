package androidx.compose.material3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.generated.MutableValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code androidx.compose.material3.s3_2}: one of the app's R8-merged lambda classes (a Function1 with one
 * captured value; {@code kind} picks the body). Its bodies stand in no source file; the kinds whose body the callers
 * show are written here:
 * <ul>
 * <li>2: a draggable state's onDelta: passes the delta to the handler the captured State holds now
 *     (rememberUpdatedState of the caller's handler);</li>
 * <li>11, 12, 13, 14 (personal-best fields) and 19 (bio field): a text field's onValueChange: stores the new text
 *     in the captured state;</li>
 * <li>18: the recap overlay anchor's onGloballyPositioned (ComposeBranchLambda kind 8): stores the layout
 *     coordinates in the captured state, which the overlay reads back through material3.p3 kind 14.</li>
 * </ul>
 * The other kinds (4, 5: map overlay size/offset callbacks; 15 to 17: onGloballyPositioned callbacks) are app
 * bodies that no source holds; they throw.
 */
public final class s3_2 implements Function1<Object, Object> {
    public final Object captured;
    public final int kind;

    public s3_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                ((Function1<Object, Object>) ((State<?>) captured).getValue()).invoke(value);
                return Unit.INSTANCE;
            case 11:
            case 12:
            case 13:
            case 14:
            case 18:
            case 19:
                if (captured instanceof MutableState) {
                    ((MutableState<Object>) captured).setValue(value);
                } else {
                    ((MutableValueHolder) captured).setValue(value);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("s3_2 kind " + kind + ": its body stands in no source file");
        }
    }
}
