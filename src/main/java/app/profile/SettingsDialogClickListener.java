/*
 * A dialog button listener for the profile-editing fragment, where kind picks the action. 0 starts
 * a ProfileRemoveTask through Builders.launch with the fragment's view model and an avatar
 * provider. 1 opens the camera launcher, or asks for camera permission first. Any other value
 * opens the gallery launcher for images. The clicked button index is not read, so every button of
 * a dialog given one listener does the same thing.
 */
package app.profile;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.lifecycle.m1_2;

import app.coroutines.SuspendTask;

import kotlin.reflect.KProperty;

import app.ui.util.ViewExtensionsKt;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;

import coroutines.Builders;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsEditProfileFragment fragment;

    /**
     * The fragment comes first and the action selector second.
     */
    public SettingsDialogClickListener(SettingsEditProfileFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                {
                    KProperty[] delegates = SettingsEditProfileFragment.propertyDelegates;
                    SettingsEditProfileFragment settingsEditProfileFragment = this.fragment;
                    ProfileViewModel handleHolder = settingsEditProfileFragment.getViewModel();
                    SettingsEditProfileAvatarProvider avatarProvider = new SettingsEditProfileAvatarProvider(settingsEditProfileFragment, 0);
                    // The task gets 27, the view model and the provider, and Builders.launch
                    // starts it; onClick returns right after, without a result.
                    Builders.launch(m1_2.k(handleHolder), null, null, new ProfileRemoveTask(27, handleHolder, avatarProvider, null), 3);
                    return;
                }
            case 1:
                {
                    KProperty[] delegates = SettingsEditProfileFragment.propertyDelegates;
                    SettingsEditProfileFragment settingsEditProfileFragment2 = this.fragment;
                    // With camera permission the camera launcher gets the Uri from imageOptions.
                    // Otherwise the camera permission is asked for through the permission launcher.
                    if (ViewExtensionsKt.hasCameraPermission(settingsEditProfileFragment2)) {
                        settingsEditProfileFragment2.getCameraLauncher().launch(settingsEditProfileFragment2.getImageOptions());
                        return;
                    } else {
                        settingsEditProfileFragment2.getPermissionLauncher().launch(new String[]{"android.permission.CAMERA"});
                        return;
                    }
                }
            default:
                this.fragment.getGalleryLauncher().launch("image/*");
                return;
        }
    }
}
