/*
 * Final subclass of f_2 with nine shared instances, g through o. Each is a separate object built
 * with 11, so they are distinct by identity even though they are constructed alike.
 */
package jz;

public final class e_2 extends f_2
{
    public static final e_2 g = new e_2(11);
    public static final e_2 h = new e_2(11);
    public static final e_2 i = new e_2(11);
    public static final e_2 j = new e_2(11);
    public static final e_2 k = new e_2(11);
    public static final e_2 l = new e_2(11);
    public static final e_2 m = new e_2(11);
    public static final e_2 n = new e_2(11);
    public static final e_2 o = new e_2(11);

    public e_2(final int n) {
        super(n);
    }
}
