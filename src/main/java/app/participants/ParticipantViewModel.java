/*
 * Recycler view holder built around an ItemBinding: the binding's root becomes the item view, and
 * the binding stays reachable through owner.
 */
package app.participants;

import recycler.BaseViewHolder;
import app.ui.binding.ItemBinding;
import app.ui.util.ViewExtensionsJavaKt;

import profile.setup.ProfileSetupCallback;

public final class ParticipantViewModel extends BaseViewHolder {
    public final ItemBinding owner;

    public ParticipantViewModel(ItemBinding owner, ProfileSetupCallback profileSetupCallback) {
        super(owner.root);
        this.owner = owner;
        // A null callback is allowed and leaves nothing attached.
        if (profileSetupCallback != null) ViewExtensionsJavaKt.attachCallback(this, profileSetupCallback);
    }

    /** The holder's binding, under the name the race selector reads. */
    public ItemBinding getBinding() {
        return owner;
    }
}
