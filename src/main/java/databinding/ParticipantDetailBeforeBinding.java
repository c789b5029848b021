package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout participant_detail_before (the participant detail before the race starts): days left and
 * their unit, the divider, the time left, the personal URL pager and the send-cheer button. Built by
 * vallebex.ParticipantDetailBeforeBinder.
 */
public final class ParticipantDetailBeforeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView daysLeft;
    public final TextView daysUnit;
    public final View dividerTimeLeft;
    public final ComposeView personalUrlPager;
    public final MaterialButton sendCheerButton;
    public final TextView timeLeft;

    public ParticipantDetailBeforeBinding(ConstraintLayout rootView, TextView daysLeft, TextView daysUnit,
            View dividerTimeLeft, ComposeView personalUrlPager, MaterialButton sendCheerButton, TextView timeLeft) {
        this.rootView = rootView;
        this.daysLeft = daysLeft;
        this.daysUnit = daysUnit;
        this.dividerTimeLeft = dividerTimeLeft;
        this.personalUrlPager = personalUrlPager;
        this.sendCheerButton = sendCheerButton;
        this.timeLeft = timeLeft;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** the upload header's Compose view (ParticipantDetailBeforeFragment sets its content) */
    public ComposeView upload;

    public static ParticipantDetailBeforeBinding bind(View rootView) {
        ParticipantDetailBeforeBinding binding = vallebex.ParticipantDetailBeforeBinder.INSTANCE.invoke(rootView);
        binding.upload = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.upload);
        return binding;
    }
}
