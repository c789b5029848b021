package app.list;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The app's list diff callback (RecyclerView's DiffUtil.ItemCallback), left raw: one subclass
 * (app.coroutines.ItemDiffCallback) compares the items of many lists, each of its own type.
 */
@SuppressWarnings("rawtypes")
public abstract class DiffCallback extends DiffUtil.ItemCallback {
}
