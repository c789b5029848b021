/*
 * Runs one cache operation as a suspending two-argument lambda: mode 0 returns what the store
 * fetches for the key, while every other mode evicts the key and returns Unit. invoke copies this
 * lambda through create with the caller's continuation, then runs invokeSuspend on that copy, so
 * each call gets fresh coroutine state. The cache and key are captured at construction and carried
 * unchanged into every copy.
 */
package app.cache;

import com.bumptech.glide.FailureChecks;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.holders.CacheHolder;

import app.stores.CacheStore;

import kotlin.jvm.functions.Function2;

/**
 * Fetches (mode 0) or evicts (any other mode) a cache entry by key.
 */
public final class CacheRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final CacheHolder cache;
    public final String key;

    public CacheRequestContinuation(CacheHolder cache, String key, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new CacheRequestContinuation(this.cache, this.key, continuation, 0);
            default:
                // Any non-zero mode becomes 1 in the copy; behaviour is unchanged because every
                // non-zero mode takes the evict path.
                return new CacheRequestContinuation(this.cache, this.key, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                // create ignores the scope argument, so only the continuation shapes the copy.
                return ((CacheRequestContinuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                CacheRequestContinuation lambda = (CacheRequestContinuation) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                // Whatever the eviction step returns is dropped, and the caller always gets Unit.
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (mode) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // FailureChecks inspects the resume value before the store is touched, so it runs
                // ahead of any fetch or evict.
                FailureChecks.throwOnFailure(value);
                return ((CacheStore) this.cache.store).fetch(this.key);
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FailureChecks.throwOnFailure(value);
                ((CacheStore) this.cache.store).evict(this.key);
                return Unit.INSTANCE;
            }
        }
    }
}
