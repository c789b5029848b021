/*
 * Asks an ImageService for image data keyed by a CacheKey as the body of a coroutine, handing it a
 * success callback and an error callback. invoke gets a fresh copy through create, bound to the
 * given continuation, and runs its invokeSuspend with Unit; the copy keeps the key, the service,
 * both callbacks and the index. invokeSuspend starts the request and returns Unit, so any result
 * reaches the caller through the two callbacks, not as the coroutine's value.
 */
package app.chat.sync2;

import cache.CacheKey;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final ImageService repository;
    public final CacheKey itemSource;
    public final Function1 onSuccess;
    public final Function1 onError;

    /**
     * Parameter order differs from field order: the key comes first, and the two callbacks follow
     * the continuation. create passes them back in this same order.
     */
    public AddItemCoroutine(CacheKey cacheKey, ImageService imageService, Continuation continuation, Function1 function1, Function1 function12, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.itemSource = cacheKey;
        this.repository = imageService;
        this.onSuccess = function1;
        this.onError = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new AddItemCoroutine(this.itemSource, this.repository, continuation, this.onSuccess, this.onError, 0);
            default:
                return new AddItemCoroutine(this.itemSource, this.repository, continuation, this.onSuccess, this.onError, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((AddItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AddItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(obj);
                // The second argument of requestImageData is null, and onSuccess and onError are
                // handed on unchanged; both index values make this same call.
                this.repository.requestImageData(this.itemSource, null, this.onSuccess, this.onError);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(obj);
                this.repository.requestImageData(this.itemSource, null, this.onSuccess, this.onError);
                return unit;
        }
    }
}
