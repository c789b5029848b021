package z70;

import java.io.File;

/**
 * R8 name {@code z70.w_2}: okio's {@code Path} (the app's renamed copy of okio), forwarding to the real one:
 * {@code e(child)} is resolve(child), {@code b()} the last segment's name, toFile() the java.io.File.
 */
public final class w_2 {
    public final okio.Path path;

    public w_2(okio.Path path) {
        this.path = path;
    }

    public w_2 e(String child) {
        return new w_2(path.resolve(child));
    }

    public String b() {
        return path.name();
    }

    public File toFile() {
        return path.toFile();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
