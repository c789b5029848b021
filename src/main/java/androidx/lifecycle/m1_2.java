package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * R8 name {@code androidx.lifecycle.m1_2}: an R8 static-merge bucket of the lifecycle-*-ktx helpers
 * (viewModelScope, LiveData/Flow conversions, Transformations, liveData builder, repeatOnLifecycle). Each member
 * forwards to the library function it stands for.
 */
public final class m1_2 {
    private m1_2() {
    }

    /** viewModel.viewModelScope */
    public static CoroutineScope k(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** lifecycleScope of the owner (app.websocket.WebSocketSuspendLambda kind 2 launches the share on the activity's). */
    public static CoroutineScope k(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** flow.asLiveData() */
    public static <T> LiveData<T> a(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    /** liveData.distinctUntilChanged() */
    public static <T> LiveData<T> b(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }

    /** liveData.distinctUntilChanged() (R8 kept a second copy under this name) */
    public static <T> LiveData<T> e(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }

    /** liveData(context) { block } */
    public static <T> LiveData<T> l(CoroutineContext context,
            Function2<? super LiveDataScope<T>, ? super Continuation<? super kotlin.Unit>, ?> block) {
        return CoroutineLiveDataKt.liveData(context, block);
    }

    /**
     * source.switchMap(transform). Its callers hand R8-merged Function1&lt;Any?, Any?&gt; classes (ActionHandler kind 3,
     * ProfileSetupCallback kind 25) whose result is a LiveData, so the transform is taken as any Function1.
     */
    @SuppressWarnings("unchecked")
    public static <X> LiveData<Object> s(LiveData<X> source, Function1<? super X, ?> transform) {
        return Transformations.switchMap(source, (Function1) transform);
    }

    /** source.map(transform) */
    public static <X, Y> LiveData<Y> m(LiveData<X> source, Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }

    /** lifecycle.repeatOnLifecycle(state, block) */
    public static Object n(Lifecycle lifecycle, Lifecycle.State state,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block,
            Continuation<? super kotlin.Unit> continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, continuation);
    }

    /** suspendWithStateAtLeastUnchecked: runs block once the lifecycle is at least state (withStateAtLeast). */
    public static <R> Object r(Lifecycle lifecycle, Lifecycle.State state, boolean dispatchNeeded,
            CoroutineDispatcher lifecycleDispatcher, Function0<? extends R> block, Continuation<? super R> continuation) {
        return WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, state, dispatchNeeded,
                lifecycleDispatcher, block, continuation);
    }

    /** liveData.asFlow() (the same R8 name as asLiveData above, told apart by the argument type) */
    public static <T> Flow<T> a(LiveData<T> source) {
        return FlowLiveDataConversions.asFlow(source);
    }

    /** flow.asLiveData() (the same R8 name as distinctUntilChanged above, told apart by the argument type) */
    public static <T> LiveData<T> b(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    /** viewModelStoreOwner.savedStateHandlesVM (SavedStateHandlesProvider's lazy view model; app.forgotpassword.SwitchProvider kind 10) */
    public static SavedStateHandlesVM j(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
