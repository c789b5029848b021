/*
 * Concrete, empty subclass of Shader that adds no state or behaviour.
 */
package app.graphics;

import android.graphics.Shader;

public final class GraphicsShader extends Shader {
}
