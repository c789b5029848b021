package callbacks;

import app.mibenix.MibenixViewModel;
import common.HandlerBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import nu.veldezo.event_core.feature.mibenix.MibenixFragment;

/**
 * Declared nowhere in the sources: the compiled app's bound references to no-argument members of the Mibenix screen
 * (app.compare.ScreenLambda remembers them and passes them on as Function0); kind picks the member:
 * 13 MibenixFragment.close, 14 MibenixFragment.navigateToMibenixSettings, 15 MibenixViewModel.onThisIsMeClicked,
 * 16 MibenixViewModel.onFollowButtonClick.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0, HandlerBridge {
    private final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                ((MibenixFragment) getBoundReceiver()).close();
                break;
            case 14:
                ((MibenixFragment) getBoundReceiver()).navigateToMibenixSettings();
                break;
            case 15:
                ((MibenixViewModel) getBoundReceiver()).onThisIsMeClicked();
                break;
            default:
                ((MibenixViewModel) getBoundReceiver()).onFollowButtonClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
