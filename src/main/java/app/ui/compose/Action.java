/*
 * A single no-argument callback that implementations run through execute.
 */
package app.ui.compose;

public interface Action {
    void execute();
}
