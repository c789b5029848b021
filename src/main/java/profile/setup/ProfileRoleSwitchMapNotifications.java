/*
 * Lookup table indexed by ProfileRole ordinal, read by ProfileSetupNotificationsLastPageProvider:
 * PARTICIPANT gives 1 and every other role 0, which that provider treats as non-participant.
 */
package profile.setup;

import nu.veldezo.event_core.data.model.ProfileRole;

// Maps ProfileRole ordinals to switch case labels.
public abstract class ProfileRoleSwitchMapNotifications {

    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        int[] iArr = new int[ProfileRole.values().length];
        try {
            iArr[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = iArr;
    }
}
