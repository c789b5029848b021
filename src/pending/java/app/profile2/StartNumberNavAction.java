package app.profile2;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

/**
 * Has no fields, so all instances are equal and hash to 0.
 */
public final /* data */ class StartNumberNavAction implements NavDirections {

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null value still stores the key. The destination sees startNumber present, holding
        // null.
        bundle.putString("startNumber", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_profile_to_profileStartNumberBottomSheetFragment;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof StartNumberNavAction;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionProfileToProfileStartNumberBottomSheetFragment(startNumber=null)";
    }

}
