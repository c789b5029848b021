package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import app.di.ReactionBarPartsKt;
import app.mibenix.MessageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 name {@code androidx.compose.material3.j2_2}: a merged composable content lambda (kind, two captures), declared
 * nowhere in the sources and written from its caller: kind 4 is the content of the fan message card of
 * app.di.ReactionBarContent (the message, its callbacks), drawn by app.di.ReactionMessageContent; another kind draws
 * nothing.
 */
public final class j2_2 implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object a;
    public final Object b;

    public j2_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 4) {
            ReactionBarPartsKt.ReactionMessageContent((MessageModel) a, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
