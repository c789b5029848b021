package app.chat2;

import explore.ExploreViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its caller (declared nowhere): a merged bound reference to a view model's no-argument function, as the
 * compiler builds `viewModel::onSignUpClicked`; kind picks the function. Kind 10 (explore.ExploreComposeLambda, the
 * newsletter sign-up card's button): ExploreViewModel.onSignUpClicked().
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                ((ExploreViewModel) this.receiver).onSignUpClicked();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("BoundFunctionReference: no function of kind " + kind);
        }
    }
}
