package androidx.compose.material3;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * R8 name {@code androidx.compose.material3.p3}: one of the app's R8-merged lambda classes (a Function0 with one
 * captured value; {@code kind} picks the body). Its bodies stand in no source file; the kind whose body its caller
 * shows is written here:
 * <ul>
 * <li>14: the recap overlay's anchor (ComposeBranchLambda kind 8): reads the layout coordinates that s3_2 kind 18
 *     stored in the captured state.</li>
 * </ul>
 * The other kinds (11, 12: the text toolbar's hide callback in ForecastComposables) are app bodies that no source
 * holds; they throw.
 */
public final class p3 implements Function0<Object> {
    public final Object captured;
    public final int kind;

    public p3(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                return ((State<?>) captured).getValue();
            default:
                throw new IllegalStateException("p3 kind " + kind + ": its body stands in no source file");
        }
    }
}
