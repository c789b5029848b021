package a80;

import z70.w_2;

/**
 * R8 name {@code a80.h_2}: okio's ResourceFileSystem companion (the app's renamed copy of okio); {@code f} is
 * its ROOT path "/". Forwards to the served okio.
 */
public final class h_2 {
    private h_2() {
    }

    public static final w_2 f = new w_2(okio.Path.get("/"));
}
