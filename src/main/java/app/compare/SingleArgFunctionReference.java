package app.compare;

import app.mibenix.MessageModel;
import app.mibenix.MibenixViewModel;
import common.HandlerBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import nu.veldezo.event_core.feature.mibenix.MibenixTab;
import nu.veldezo.event_core.feature.mibenix.cheers.CheerMessageAction;

/**
 * Declared nowhere in the sources: the compiled app's bound references to one-argument members of MibenixViewModel
 * (ScreenLambda remembers them and passes them on as Function1); kind picks the member: 11 onTabClick,
 * 12 updateFocusedMessage, 13 onMessageActionClick.
 */
public final class SingleArgFunctionReference extends FunctionReferenceImpl implements Function1, HandlerBridge {
    private final int kind;

    public SingleArgFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MibenixViewModel viewModel = (MibenixViewModel) getBoundReceiver();
        switch (kind) {
            case 11:
                viewModel.onTabClick((MibenixTab) value);
                break;
            case 12:
                viewModel.updateFocusedMessage((MessageModel) value);
                break;
            default:
                viewModel.onMessageActionClick((CheerMessageAction) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
