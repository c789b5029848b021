/*
 * Holds a zero default mode and constructs one GraphicsShader during class initialisation.
 */
package app.graphics;

public abstract class ShaderConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new GraphicsShader();
    }
}
