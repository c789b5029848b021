/*
 * Dialog button listener for MibenixFragment whose behaviour is fixed by the int given at
 * construction. A value of 0 clears the view model's showDialog flag; any other value navigates to
 * the profile destination through the fragment's nav controller.
 */
package app.mibenix;

import android.content.DialogInterface;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import navigation.NavigationUtils;

import nu.veldezo.event_core.feature.mibenix.MibenixFragment;

public final class MibenixDialogClickListener implements DialogInterface.OnClickListener {
    public final MibenixFragment this$0;
    public final int $r8$classId;

    public MibenixDialogClickListener(MibenixFragment fragment, int i) {
        this.$r8$classId = i;
        this.this$0 = fragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is never read; only $r8$classId decides the action.
        switch (this.$r8$classId) {
            case 0:
                MutableStateFlow showDialog = this.this$0.getViewModel().showDialog;
                Boolean value = Boolean.FALSE;
                showDialog.setValue(value);
                break;
            default:
                NavigationUtils.navigate(R.id.action_mibenix_to_profile, this.this$0.navController());
                break;
        }
    }
}
