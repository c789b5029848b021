package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * R8 name {@code com.bumptech.glide.e_2}: not a Glide class. As a base class (app.breadcrumbs.FragmentBreadcrumbTracker
 * extends {@code e_2(0)}) it is androidx's {@link FragmentManager.FragmentLifecycleCallbacks}, its callbacks under the
 * short names R8 gave them without the parameters nothing read: {@code s} = onFragmentCreated, {@code t} =
 * onFragmentDestroyed, {@code u} = onFragmentViewCreated, {@code v} = onFragmentViewDestroyed. {@code kind} is the int
 * the subclass passes (the merged class's selector), kept as given. The statics other files call on this name are
 * still to be written here.
 */
public class e_2 extends FragmentManager.FragmentLifecycleCallbacks {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public void s(FragmentManager fm, Fragment f) {
    }

    public void t(FragmentManager fm, Fragment f) {
    }

    public void u(FragmentManager fm, Fragment f, View v) {
    }

    public void v(FragmentManager fm, Fragment f) {
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        s(fm, f);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        t(fm, f);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        u(fm, f, v);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        v(fm, f);
    }

    /** compose-ui's Size(width, height) (geometry SizeKt.Size), as the static-merge bucket's g */
    public static androidx.compose.ui.geometry.Size g(float width, float height) {
        return (androidx.compose.ui.geometry.Size) SizeBoxes.boxedSize(width, height);
    }

    /** TickerComposables.TickerTitle (app composable R8 put here). */
    public static void b(androidx.compose.ui.Modifier modifier, String title, java.util.List colors, float scale,
            androidx.compose.runtime.Composer composer, int changed) {
        TickerComposables.TickerTitle(modifier, title, colors, scale, composer, changed);
    }

    /** TickerComposables.TickerLabel (app composable R8 put here). */
    public static void c(androidx.compose.ui.Modifier modifier, String label, float scale,
            androidx.compose.runtime.Composer composer, int changed) {
        TickerComposables.TickerLabel(modifier, label, scale, composer, changed);
    }

    /** TickerComposables.HighlightTicker (app composable R8 put here); defaults bit 3 = scale left at 1. */
    public static void d(app.event.model.TimetableEntry highlight, long duration, kotlin.jvm.functions.Function0 onClose,
            float scale, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TickerComposables.HighlightTicker(highlight, duration, onClose, scale, composer, changed, defaults);
    }

    /** TickerComposables.RaceTickerContent (app composable R8 put here). */
    public static void e(String title, String city, String distance, float scale,
            androidx.compose.runtime.Composer composer, int changed) {
        TickerComposables.RaceTickerContent(title, city, distance, scale, composer, changed);
    }

    /** TickerComposables.RaceTicker (app composable R8 put here); defaults bit 4 = scale left at 1. */
    public static void f(String title, String city, String distance, long duration, float scale,
            kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TickerComposables.RaceTicker(title, city, distance, duration, scale, onClose, composer, changed, defaults);
    }

    /** compose-ui's Size.center on the packed Size (width in the high 32 bits): the packed Offset of its middle. */
    public static long o(long size) {
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        return ((long) Float.floatToRawIntBits(width / 2f) << 32) | (Float.floatToRawIntBits(height / 2f) & 0xffffffffL);
    }

    /**
     * h(modifier, count, severity): the weather sheet's alerts row (app.ui.compose LabelContent) in its compiled
     * composable form, as material a7_2 kind 8 restarts it.
     */
    public static void h(androidx.compose.ui.Modifier modifier, int count,
            nu.veldezo.event_core.data.model.WeatherAlertSeverity severity, androidx.compose.runtime.Composer composer,
            int changed) {
        app.ui.compose.AlertLabelContentKt.LabelContent(modifier, count, severity, composer, changed);
    }
}
