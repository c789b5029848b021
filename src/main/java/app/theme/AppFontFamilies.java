/*
 * Builds the app's single Compose FontFamily from bundled font resources, pairing each resource
 * with a weight through ComposeBridge.font.
 */
package app.theme;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.bridge.ComposeBridge;

import java.util.Arrays;

public abstract class AppFontFamilies {
    /**
     * SemiBold and Bold each appear twice, once from an italic resource and once not; the third
     * ComposeBridge.font argument is 8 for the italic resources and 12 for the others.
     */
    public static final FontFamily fontFamily = FontFamilyKt.FontFamily(Arrays.asList(new Font[]{ComposeBridge.font(R.font.light, FontWeight.Companion.getLight(), 12), ComposeBridge.font(R.font.regular, FontWeight.Companion.getNormal(), 12), ComposeBridge.font(R.font.semibold_italic, FontWeight.Companion.getSemiBold(), 8), ComposeBridge.font(R.font.bold_italic, FontWeight.Companion.getBold(), 8), ComposeBridge.font(R.font.extrabold_italic, FontWeight.Companion.getExtraBold(), 8), ComposeBridge.font(R.font.semibold, FontWeight.Companion.getSemiBold(), 12), ComposeBridge.font(R.font.bold, FontWeight.Companion.getBold(), 12)}));
}
