package app.theme;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import arrays.ArrayExtensions;

import font.FontEntry;
import font.FontFamily2;
import font.FontWeight;

import typeface.ListFactory;

public abstract class AppFontFamilies {
    /**
     * Italic faces pass 8 as the third argument and upright faces 12; semibold and bold appear
     * once in each style.
     */
    public static final FontFamily2 fontFamily = new FontFamily2(ArrayExtensions.B(new FontEntry[]{ListFactory.b(R.font.light, FontWeight.e, 12), ListFactory.b(R.font.regular, FontWeight.f, 12), ListFactory.b(R.font.semibold_italic, FontWeight.h, 8), ListFactory.b(R.font.bold_italic, FontWeight.i, 8), ListFactory.b(R.font.extrabold_italic, FontWeight.j, 8), ListFactory.b(R.font.semibold, FontWeight.h, 12), ListFactory.b(R.font.bold, FontWeight.i, 12)}));
}
