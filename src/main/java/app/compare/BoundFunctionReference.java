package app.compare;

import app.replay.ReplayViewModel;
import common.HandlerBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Declared nowhere in the sources: the compiled app's bound references to one-argument members of ReplayViewModel
 * that ScreenLambda kind 2 hands to the replay's line graph; kind picks the member: 2 updateLineGraphSelectedOption
 * (the option's index), 3 onMarkerIndexUpdate (the marker's x value or null).
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function1, HandlerBridge {
    private final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ReplayViewModel viewModel = (ReplayViewModel) getBoundReceiver();
        if (kind == 2) {
            // The graph may hand the option itself (UiHelpers.LineGraphSection) or its index (the compiled signature).
            viewModel.updateLineGraphSelectedOption(value instanceof Enum ? ((Enum<?>) value).ordinal() : ((Number) value).intValue());
        } else {
            viewModel.onMarkerIndexUpdate(value == null ? null : ((Number) value).doubleValue());
        }
        return Unit.INSTANCE;
    }
}
