package util;

/** A selectable option: its value and the string resource of its label (declared nowhere; written from its caller, SettingsUnitsViewModel). */
public final class ValuePair {
    public final Object value;
    public final int labelResId;

    public ValuePair(Object value, int labelResId) {
        this.value = value;
        this.labelResId = labelResId;
    }
}
