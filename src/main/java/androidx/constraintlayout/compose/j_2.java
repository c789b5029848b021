package androidx.constraintlayout.compose;

import kotlin.jvm.functions.Function0;

/**
 * R8 name androidx.constraintlayout.compose.j_2: a Runnable that R8 merged under this name; [kind] picks the body.
 * Written from its caller (app.menu.ViewActionHandler: kind 4 posts a block to the view's handler and runs it there);
 * no other kind is used in the sources.
 */
public final class j_2 implements Runnable {
    public final int a;
    public final Object b;

    public j_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        if (a == 4) {
            ((Function0<?>) b).invoke();
            return;
        }
        throw new IllegalStateException("j_2: kind " + a + " is not in the sources");
    }
}
