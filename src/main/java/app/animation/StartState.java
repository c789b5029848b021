/*
 * A single shared marker object whose only behaviour is printing as "Start".
 */
package app.animation;

public final class StartState {
    public static final StartState START = new StartState();

    @Override
    public final String toString() {
        return "Start";
    }
}
