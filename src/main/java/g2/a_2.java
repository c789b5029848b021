package g2;

/**
 * R8 name {@code g2.a_2}: compose foundation-layout's internal InlineClassHelperKt; {@code a(message)} is
 * throwIllegalArgumentException(message) (RowColumnParentData weight check: "invalid weight; must be greater than zero").
 */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException(message) */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
