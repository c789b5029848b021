/*
 * Lookup table indexed by ProfileRole ordinal: PARTICIPANT maps to 1 and every other role to 0. A
 * constant missing at runtime leaves its slot 0.
 */
package profile.setup;

import nu.veldezo.event_core.data.model.ProfileRole;

// Maps ProfileRole ordinals to switch case labels.
public abstract class ProfileRoleSwitchMap {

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
