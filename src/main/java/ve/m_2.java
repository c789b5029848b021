package ve;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** R8 name {@code ve.m_2}: the library's {@code androidx.viewbinding.ViewBindings}, with R8's argument order. */
public final class m_2 {
    private m_2() {
    }

    /** ViewBindings.findChildViewById(rootView, id) */
    public static <T extends View> T t(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
