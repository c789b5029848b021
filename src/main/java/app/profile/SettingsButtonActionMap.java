/*
 * Builds, at class load, a table mapping each SettingsButtonAction ordinal to a dense switch case
 * number from 1 to 11, in declaration order IMAGE through MY_PERSONAL_RECORDS. Actions not listed
 * stay 0. A second table is sized by the number of ProfileRole constants.
 */
package app.profile;

import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.data.model.SettingsButtonAction;

public abstract class SettingsButtonActionMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$SettingsButtonAction;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        // The size comes from the runtime enum, so every ordinal is a valid index even if the enum
        // gains constants; those extra slots stay 0 and fall to a switch's default.
        int[] iArr = new int[SettingsButtonAction.values().length];
        // Example: switching on EMAIL reads iArr[EMAIL.ordinal()] and gets 5. Each lookup is
        // guarded separately, so a constant that no longer exists raises NoSuchFieldError and is
        // skipped, not fatal.
        try {
            iArr[SettingsButtonAction.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.DATE_OF_BIRTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.GENDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.PASSWORD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.NATIONALITY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.ROLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.START_NUMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.DELETE_PROFILE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingsButtonAction.MY_PERSONAL_RECORDS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$SettingsButtonAction = iArr;
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = new int[ProfileRole.values().length];
    }
}
