package app.list;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The app's list diff callback (RecyclerView's DiffUtil.ItemCallback): one subclass
 * (app.coroutines.ItemDiffCallback) compares the items of many lists, each of its own type; T is
 * the item type of the list that uses it (the subclass compares them as Object, by its kind).
 */
public abstract class DiffCallback<T> extends DiffUtil.ItemCallback<T> {
}
