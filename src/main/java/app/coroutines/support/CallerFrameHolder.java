/*
 * Links frames into a chain that callers walk through getCallerFrame.
 */
package app.coroutines.support;

public interface CallerFrameHolder {
    CallerFrameHolder getCallerFrame();
}
