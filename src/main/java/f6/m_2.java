package f6;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

/**
 * R8 name {@code f6.m_2}: androidx.core's ResourcesCompat; its R8 member b is getFont(context, id), as
 * app.ui.compose.TextViewFactory loads the app's regular or semibold font for an HTML text view.
 */
public final class m_2 {
    private m_2() {
    }

    /** ResourcesCompat.getFont(context, id) */
    public static Typeface b(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
