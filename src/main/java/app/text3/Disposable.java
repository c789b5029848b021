/*
 * Contract with a single close method for releasing what an implementer holds.
 */
package app.text3;

public interface Disposable {
    public void close();
}
