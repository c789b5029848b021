package app.selfie;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Hands the Uri to bitmapCallback. Kind 0 and all other kinds run identical code; they differ only
 * in the kind that create copies.
 */
public final class UriSuspendLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final Function1 $bitmapCallback;
    public final Uri $bitmap;

    public UriSuspendLambda(Function1 bitmapCallback, Uri bitmap, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;

        $bitmapCallback = bitmapCallback;
        $bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 0 -> {
                // Each call makes a fresh copy bound to the given continuation and runs it
                // immediately.
                return ((UriSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return ((UriSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }



    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0 -> {
                return new UriSuspendLambda($bitmapCallback, $bitmap, continuation, 0);
            }
            default -> {
                // Any kind other than 0 becomes 1 in the copy, so a lambda built with kind 5
                // copies to kind 1.
                return new UriSuspendLambda($bitmapCallback, $bitmap, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0 -> {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(value);
                Function1 function1 = $bitmapCallback;
                // With no callback the result is null rather than Unit, and the Uri is not
                // delivered.
                if (function1 != null) {
                    function1.invoke($bitmap);
                    return Unit.INSTANCE;
                }
                return null;
            }
            default -> {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(value);
                Function1 function1 = $bitmapCallback;
                if (function1 != null) {
                    function1.invoke($bitmap);
                    return Unit.INSTANCE;
                }
                return null;
            }
        }
    }
}
