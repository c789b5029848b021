package listparsing;

import ar.f0_2;
import ar.i0_2;
import ar.o0_2;
import ar.r_2;

import cr.f_2;

import java.util.List;

public final class ListParser {

    // Mode 1 parses a JSON list of strings, any other mode a JSON list of longs.
    public final int mode;
    public final r_2 parser;
    public ListParser(int i) {
        this.mode = i;
        switch (i) {
            case 1: {
                // The adapter is built once, in the constructor, and reused for every parse.
                f0_2 moshiBuilder = new f0_2();
                i0_2 moshi = new i0_2(moshiBuilder);
                this.parser = moshi.c(o0_2.g(List.class, String.class), f_2.a, null);
                break;
            }
            default: {
                f0_2 moshiBuilder = new f0_2();
                i0_2 moshi = new i0_2(moshiBuilder);
                this.parser = moshi.c(o0_2.g(List.class, Long.class), f_2.a, null);
                break;
            }
        }
    }

    /**
     * A null string returns null without touching the parser; mode only picks the element type at
     * construction.
     */
    public final List parse(String str) {
        switch(this.mode) {
            case 0:
                if (str != null) {
                    return (List) this.parser.b(str);
                }
                return null;
            default:
                if (str == null) {
                    return null;
                }
                return (List) this.parser.b(str);
        }
    }
}
