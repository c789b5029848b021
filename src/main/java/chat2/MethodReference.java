package chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment;
import profile.setup.ProfileRoleViewModel;

/**
 * Declared nowhere in the sources: the compiled app's bound references to no-argument members of the profile
 * setup's privacy step (profile.setup.ProfileSetupPrivacyClickListener hands them to the repository view model's
 * save, which calls them when it is done); kind picks the member: 3 and 5 ProfileSetupPrivacyFragment.showNextPage,
 * 4 ProfileRoleViewModel.showPincodeSetup.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    private final int kind;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            ((ProfileRoleViewModel) getBoundReceiver()).showPincodeSetup();
        } else {
            ((ProfileSetupPrivacyFragment) getBoundReceiver()).showNextPage();
        }
        return Unit.INSTANCE;
    }
}
