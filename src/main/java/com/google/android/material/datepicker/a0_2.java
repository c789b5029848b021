package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * R8 name {@code com.google.android.material.datepicker.a0_2}: material's package-private {@code UtcDates}; only the
 * member the code calls: {@code d()} is {@code getTodayCalendar()} (today at UTC midnight).
 */
public final class a0_2 {
    private a0_2() {
    }

    public static Calendar d() {
        return UtcDates.getTodayCalendar();
    }
}
