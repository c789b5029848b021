package ui.fonts;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Written new: the font weights the decompiled Java composables pass to a TextStyle copy (S0_2Kt.a), under their
 * invented name: {@code display}, the weight of the large recap time, is bold.
 */
public final class TextWeight {
    public static final TextWeight display = new TextWeight(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public TextWeight(FontWeight weight) {
        this.weight = weight;
    }
}
