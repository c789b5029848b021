package xc;

import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code xc.m_2}: written from its caller; no library class was found for it.
 * Its only user, DensityDelegate.withBlock, builds kind 8 and stores the draw block in {@link #b}
 * (the shape of compose's DrawResult, whose constructor is internal).
 */
public final class m_2 {
    public final int kind;
    public Function1 b;

    public m_2(int kind) {
        this.kind = kind;
    }
}
