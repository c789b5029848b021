package app.websocket;

import java.io.File;
import z70.w_2;

/** R8 name {@code app.websocket.j_2}: okio's {@code Path.Companion}; {@code b(file)} is Path.get(file) (as w_2). */
public final class j_2 {
    private j_2() {
    }

    public static w_2 b(File file) {
        return new w_2(okio.Path.get(file));
    }
}
