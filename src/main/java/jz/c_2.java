/*
 * Final subclass of d_2 whose two shared instances, g and h, are both built with 11.
 */
package jz;

public final class c_2 extends d_2
{
    public static final c_2 g = new c_2(11);
    public static final c_2 h = new c_2(11);

    public c_2(final int n) {
        super(n);
    }
}
