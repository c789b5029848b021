/*
 * RecyclerView holder for a ChatMessageBinding row. The binding's root must be a ConstraintLayout,
 * and the selected flag is fixed when the holder is built. The constructor casts the action
 * handler to Function1 and sets it as the click listener on the binding's image.
 */
package app.followers;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.participants2.ActionHandler;
import app.ui.util.ViewExtensionsKt;
import app.viewbinding.ChatMessageBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PageViewHolder extends ViewHolder {

    public final ChatMessageBinding binding;

    public final boolean selected;

    public static final int DEFAULT_TYPE = 0;

    public PageViewHolder(ChatMessageBinding binding, boolean selected, ActionHandler actionHandler) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        this.selected = selected;
        ViewExtensionsKt.setClickListenerOn(this, (ImageView) binding.getImage(), (kotlin.jvm.functions.Function1) actionHandler);
    }
}
