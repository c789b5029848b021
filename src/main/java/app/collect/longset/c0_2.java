package app.collect.longset;

import java.util.Arrays;

/**
 * R8 name app.collect.longset.c0_2: a growable object vector (androidx.collection's MutableObjectList shape), written
 * from its callers (SelectionModifiers, p2.a_2): a = backing array, b = size; a(e) adds, h() = isEmpty, k(i) = removeAt.
 */
public final class c0_2 {
    public Object[] a;
    public int b;

    public c0_2() {
        this(16);
    }

    public c0_2(int initialCapacity) {
        a = new Object[Math.max(initialCapacity, 0)];
    }

    /** Appends element; always true. */
    public boolean a(Object element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(b * 2, 4));
        }
        a[b++] = element;
        return true;
    }

    public boolean h() {
        return b == 0;
    }

    /** Removes and returns the element at index. */
    public Object k(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        Object old = a[index];
        if (index != b - 1) {
            System.arraycopy(a, index + 1, a, index, b - index - 1);
        }
        b--;
        a[b] = null;
        return old;
    }
}
