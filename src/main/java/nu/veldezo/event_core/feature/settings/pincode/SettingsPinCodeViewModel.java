/*
 * Holds state for a PIN code settings screen: the given ProfileRepository, an empty status holder
 * with a value derived from it by d_2.e, a pinCode string, and a status message resource id that
 * starts at the first-entry message.
 */
package nu.veldezo.event_core.feature.settings.pincode;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.x0_2;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.repository.ProfileRepository;

import app.base.BaseViewModel;

public final class SettingsPinCodeViewModel extends BaseViewModel {

    public final ProfileRepository profileRepository;
    public final x0_2 mutableStatus;
    
    public final w0_2 status;

    public String pinCode;
    
    public final x0_2 mutableStatusResId;
    public final x0_2 statusResId;

    public SettingsPinCodeViewModel(ProfileRepository profileRepository) {
        super();
        this.profileRepository = profileRepository;
        
        x0_2 statusData = new x0_2();
        this.mutableStatus = statusData;
        this.status = d_2.e(statusData);

        x0_2 statusResIdData = new x0_2(Integer.valueOf(R.string.settings_pin_code_status_first_entry));
        this.mutableStatusResId = statusResIdData;
        // mutableStatusResId and statusResId are one object, so a value set through either is seen
        // through both.
        this.statusResId = statusResIdData;
    }
}
