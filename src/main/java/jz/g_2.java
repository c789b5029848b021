/*
 * Declares read-only queries, several indexed by int. n returns another g_2, so one instance can
 * lead to further ones.
 */
package jz;

import java.util.List;

public interface g_2
{
    mm.b_2 g();
    List getAnnotations();
    String h();
    boolean i();
    boolean isInline();
    int j(String value);
    int k();
    String l(int value);
    List m(int value);
    g_2 n(int value);
    boolean o(int value);
}
