/*
 * Builds, once at class load, a fixed list of seven label-to-ContentScale pairs for offering
 * scaling choices by name.
 */
package app.layout;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.i_2;
import androidx.compose.ui.layout.FixedScale;

import app.util.ListFactory;

import java.util.List;

import kotlin.Pair;

public abstract class ContentScaleOptions {
    /**
     * Entries keep the array order: Fit, Crop, None, Inside, FillBounds, FillHeight, FillWidth, so
     * index 0 is always Fit.
     */
    public static final List options;

    static {
        // The size 7 must match the assignments below; a slot left unassigned would stay null in
        // the array passed to listOf.
        Pair[] pairs = new Pair[7];
        ContentScale fit = i_2.c;
        pairs[0] = new Pair("Fit", fit);
        ContentScale crop = i_2.b;
        pairs[1] = new Pair("Crop", crop);
        // Unlike the other entries, "None" holds a FixedScale (R8: k_2), not a plain ContentScale (R8: h_2).
        FixedScale none = i_2.g;
        pairs[2] = new Pair("None", none);
        ContentScale inside = i_2.f;
        pairs[3] = new Pair("Inside", inside);
        ContentScale fillBounds = i_2.h;
        pairs[4] = new Pair("FillBounds", fillBounds);
        ContentScale fillHeight = i_2.d;
        pairs[5] = new Pair("FillHeight", fillHeight);
        ContentScale fillWidth = i_2.e;
        pairs[6] = new Pair("FillWidth", fillWidth);
        options = ListFactory.listOf(pairs);
    }
}
