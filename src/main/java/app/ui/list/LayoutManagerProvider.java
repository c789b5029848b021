/*
 * Lets callers read a view holder's RecyclerView layout manager without knowing its type.
 */
package app.ui.list;

public interface LayoutManagerProvider {
    androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager();
}
