package panelbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout snackbar (generated class, written in the style of the others): the in-app
 * snackbar that OverlayPanel shows, with its close button, content column, icon, title and message.
 * CommonUtils.inflateSnackbar looks the views up; the views are kept as the View types its users
 * cast from. kind tells which layout the binding holds (0: snackbar).
 */
public final class ParticipantItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final View actionView;
    public final View contentLayout;
    public final View iconView;
    public final View messageView;
    public final View titleView;
    public final int kind;

    public ParticipantItemBinding(FrameLayout root, View actionView, View contentLayout, View iconView,
            View messageView, View titleView, int kind) {
        this.root = root;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.kind = kind;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
