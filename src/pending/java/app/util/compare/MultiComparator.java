/*
 * A comparator whose ordering rule is chosen by type, with target supplying what that rule needs:
 * fixed class priorities, a toggle group's button states, a chain of key selectors, two reversed
 * rankings, or a delegated Function2.
 */
package app.util.compare;

import android.media.MediaCodec;

import androidx.camera.core.t0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.layout.sizing.d_2;

import java.util.Comparator;

import m8.t_2;

import pi.r_2;

import ve.g_2;

import w0.j_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiComparator implements Comparator {
    public final int type;
    public final Object target;

    public MultiComparator(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // MediaCodec outputs sort last, t0_2 / d_2 outputs first, everything else in between
                j_2 first = (j_2) obj;
                j_2 second = (j_2) obj2;
                Class cls = first.a.j;
                // Priority comes from the class read from each element's a.j and is only ever 0, 1
                // or 2, so the subtraction cannot overflow; MediaCodec against any other class
                // gives 2 - 1 = 1.
                int firstPriority = cls == MediaCodec.class ? 2 : (cls == t0_2.class || cls == d_2.class) ? 0 : 1;
                Class cls2 = second.a.j;
                int secondPriority;
                if (cls2 == MediaCodec.class) {
                    secondPriority = 2;
                } else if (cls2 == t0_2.class || cls2 == d_2.class) {
                    secondPriority = 0;
                } else {
                    secondPriority = 1;
                }
                return firstPriority - secondPriority;
            case 1:
                MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) this.target;
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean order puts false first, so unchecked buttons come before checked ones
                // and then unpressed before pressed; ties fall back to each button's index in the
                // group.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        return Integer.compare(toggleGroup.indexOfChild(materialButton), toggleGroup.indexOfChild(materialButton2));
                    }
                }
                return compareTo;
            case 2:
                // target must be an array of Function1. Keys are compared with ve.g_2.h in
                // selector order and the first nonzero result wins; an empty array makes every
                // pair equal.
                for (Function1 selector : (Function1[]) this.target) {
                    int result = g_2.h((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            case 3:
                t_2 ranking = (t_2) this.target;
                // The arguments are swapped, so higher ranking.a values sort first: ranks 5 and 3,
                // compared in that order, give 3 - 5 = -2.
                return ranking.a(obj2) - ranking.a(obj);
            case 4:
                r_2 ordering = (r_2) this.target;
                // The same descending order, using r_2.a.
                return ordering.a(obj2) - ordering.a(obj);
            default:
                // Any other type delegates to a Function2; its result must be a Number and is
                // converted with intValue().
                return ((Number) ((Function2) this.target).invoke(obj, obj2)).intValue();
        }
    }
}
