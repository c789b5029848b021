package app.layout;

import androidx.compose.ui.layout.h_2;
import androidx.compose.ui.layout.i_2;
import androidx.compose.ui.layout.k_2;

import app.util.ListFactory;

import java.util.List;

import kotlin.Pair;

public abstract class ContentScaleOptions {
    public static final List options;

    static {
        // Label and scale pairs, kept in this order in the resulting list.
        Pair[] pairs = new Pair[7];
        h_2 fit = i_2.c;
        pairs[0] = new Pair("Fit", fit);
        h_2 crop = i_2.b;
        pairs[1] = new Pair("Crop", crop);
        // Unlike the other entries, "None" holds a k_2, not an h_2.
        k_2 none = i_2.g;
        pairs[2] = new Pair("None", none);
        h_2 inside = i_2.f;
        pairs[3] = new Pair("Inside", inside);
        h_2 fillBounds = i_2.h;
        pairs[4] = new Pair("FillBounds", fillBounds);
        h_2 fillHeight = i_2.d;
        pairs[5] = new Pair("FillHeight", fillHeight);
        h_2 fillWidth = i_2.e;
        pairs[6] = new Pair("FillWidth", fillWidth);
        options = ListFactory.listOf(pairs);
    }
}
