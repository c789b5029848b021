/*
 * Turns JSON array text into a java.util.List through one Moshi adapter chosen by mode and built
 * once in the constructor, so each instance parses a single element type. Each parser builds its
 * own Moshi instance with no custom adapters, and parse reuses that adapter on every call.
 */
package listparsing;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import java.util.List;

public final class ListParser {

    // Mode 1 parses a JSON list of strings, any other mode a JSON list of longs.
    public final int mode;
    public final JsonAdapter parser;
    public ListParser(int i) {
        this.mode = i;
        switch (i) {
            case 1: {
                Moshi.Builder moshiBuilder = new Moshi.Builder();
                Moshi moshi = moshiBuilder.build();
                // Types.newParameterizedType describes List<String>, so Moshi returns its
                // collection adapter for that element type.
                this.parser = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, null);
                break;
            }
            default: {
                Moshi.Builder moshiBuilder = new Moshi.Builder();
                Moshi moshi = moshiBuilder.build();
                this.parser = moshi.adapter(Types.newParameterizedType(List.class, Long.class), Util.NO_ANNOTATIONS, null);
                break;
            }
        }
    }

    /**
     * Returns null for null input, and otherwise whatever the adapter reads from the text. Text
     * that is not valid JSON makes fromJson throw IOException. The case 0 and default branches
     * differ only in how they test for null, so every mode behaves the same here.
     */
    public final List parse(String str) throws IOException {
        switch(this.mode) {
            case 0:
                if (str != null) {
                    return (List) this.parser.fromJson(str);
                }
                return null;
            default:
                if (str == null) {
                    return null;
                }
                return (List) this.parser.fromJson(str);
        }
    }
}
