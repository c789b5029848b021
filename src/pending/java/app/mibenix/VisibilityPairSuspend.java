package app.mibenix;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VisibilityPairSuspend extends ov.i_2 implements xv.o_2 {
    public Boolean pair;

    public boolean setIndoorStateLabel;

    public VisibilityPairSuspend(int arity, mv.d_2 completion) {
        super(arity, completion);
    }

    /**
     * Both inputs go onto a fresh instance so concurrent calls keep separate values, and that
     * instance runs at once.
     */
    @Override
    public final Object f(Object object, Object object2, Object object3) {
        Boolean first = (Boolean) object;
        boolean second = (Boolean) object2;
        mv.d_2 continuation = (mv.d_2) object3;
        VisibilityPairSuspend instance = new VisibilityPairSuspend(3, continuation);
        instance.pair = first;
        instance.setIndoorStateLabel = second;
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The first value may be null, and the pair keeps it as null.
        Boolean bl = this.pair;
        boolean second = this.setIndoorStateLabel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.G(result);
        return new Pair(bl, second);
    }
}
