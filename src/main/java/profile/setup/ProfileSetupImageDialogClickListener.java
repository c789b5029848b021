/*
 * Handles the two options of the image source dialog, chosen by type rather than by the dialog's
 * which index. Type 0 takes a camera picture; any other type opens the content picker for images.
 */
package profile.setup;

import android.content.DialogInterface;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import app.ui.util.ViewExtensionsKt;

public final class ProfileSetupImageDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog option this listener handles.
    public final int type;

    public final ProfileSetupImageFragment fragment;

    public ProfileSetupImageDialogClickListener(ProfileSetupImageFragment profileSetupImageFragment, int type) {
        this.type = type;
        this.fragment = profileSetupImageFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        ProfileSetupImageFragment profileSetupImageFragment = this.fragment;
        switch (type) {
            case 0:
                ProfileSetupImageCompanion companion = ProfileSetupImageFragment.companion;
                // Without camera permission, only the permission request is launched; no picture
                // is taken in this call.
                if (ViewExtensionsKt.hasCameraPermission(profileSetupImageFragment)) {
                    profileSetupImageFragment.takePictureLauncher.launch(profileSetupImageFragment.photoUri.getValue());
                } else {
                    profileSetupImageFragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                break;
            default:
                profileSetupImageFragment.pickImageLauncher.launch("image/*");
                break;
        }
    }
}
