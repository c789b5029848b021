/*
 * Abstract class that passes its int constructor argument straight to mm.b_2.
 */
package jz;

public abstract class d_2 extends mm.b_2
{
    public d_2(final int n) {
        super(n);
    }
}
