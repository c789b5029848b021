/*
 * Observes two LiveData values for the image setup page, chosen by type. Type 0 takes a Profile,
 * copies its avatar URL into the view model and updates the initials label. Any other type takes
 * an avatar URL string and loads it into the page's image with Coil. Null values are ignored in
 * both cases, leaving the view unchanged.
 */
package profile.setup;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public final class ProfileSetupImageLiveDataObserver implements Observer {
    // Selects which of the fragment's observers this instance acts as.
    public final int type;

    public final ProfileSetupImageFragment fragment;

    public ProfileSetupImageLiveDataObserver(ProfileSetupImageFragment profileSetupImageFragment, int type) {
        this.type = type;
        this.fragment = profileSetupImageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        ProfileSetupImageFragment profileSetupImageFragment = this.fragment;
        switch (type) {
            case 0:
                // The cast is unchecked, so registering this type on a LiveData that does not hold
                // a Profile throws ClassCastException.
                Profile profile = (Profile) obj;
                if (profile != null) {
                    String str = profile.getAvatarUrl();
                    ProfileSetupImageCompanion companion = ProfileSetupImageFragment.companion;
                    profileSetupImageFragment.getViewModel().getAvatarUrl().setValue(str);
                    profileSetupImageFragment.getBinding().initials.setText(profile.getInitials());
                    // The initials show only when there is no avatar URL.
                    profileSetupImageFragment.getBinding().initials.setVisibility(str == null ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                String str2 = (String) obj;
                // A null URL skips loading, so no request is made and the image view is left as it
                // was.
                if (str2 != null) {
                    ProfileSetupImageCompanion companion2 = ProfileSetupImageFragment.companion;
                    ImageView imageView = profileSetupImageFragment.getBinding().image;
                    coil3.ImageLoader imageLoader = coil3.SingletonImageLoader.get(imageView.getContext());
                    coil3.request.ImageRequest.Builder requestBuilder = new coil3.request.ImageRequest.Builder(imageView.getContext());
                    requestBuilder.data(str2);
                    coil3.request.ImageRequests_androidKt.target(requestBuilder, imageView);
                    coil3.request.ImageRequest request = requestBuilder.build();
                    // enqueue returns immediately; Coil loads and sets the image on the target
                    // view asynchronously, through the process-wide singleton loader.
                    imageLoader.enqueue(request);
                }
                break;
        }
    }
}
