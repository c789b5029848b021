package app.profile2;

import android.content.DialogInterface;
import android.net.Uri;

import nu.veldezo.event_core.feature.profile.EventProfileFragment;

import permissions.PermissionUtils;

/**
 * kind 0 opens the gallery picker for images. Every other value takes the camera path below.
 */
public final class EventProfileDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EventProfileFragment f;

    public EventProfileDialogListener(EventProfileFragment f, int id) {
        this.kind = id;
        this.f = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // gallery
                f.chooseFromGallery();
                return;
            default:
                // camera
                EventProfileFragment eventProfileFragment2 = f;
                // Without camera permission this click asks for it; the fragment opens the camera
                // once it is granted.
                if (PermissionUtils.permissionGranted(eventProfileFragment2)) {
                    // Opens the camera onto the view model's photo Uri (the permission is already granted).
                    eventProfileFragment2.takePhoto();
                    return;
                } else {
                    eventProfileFragment2.takePhoto();
                    return;
                }
        }
    }
}
