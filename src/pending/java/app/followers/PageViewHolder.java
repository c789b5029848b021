package app.followers;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.participants2.ActionHandler;
import app.ui.util.ViewExtensionsKt;
import app.viewbinding.ChatMessageBinding;

import ya.p1_2;

/**
 * Row holder that keeps its binding and selection flag, and sends clicks on the webPageRv image to
 * the given action handler.
 */
public final class PageViewHolder extends p1_2 {

    public final ChatMessageBinding binding;

    public final boolean selected;

    public static final int DEFAULT_TYPE = 0;

    public PageViewHolder(ChatMessageBinding binding, boolean selected, ActionHandler actionHandler) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.selected = selected;
        ViewExtensionsKt.setClickListenerOn(this, (ImageView) binding.webPageRv, actionHandler);
    }
}
