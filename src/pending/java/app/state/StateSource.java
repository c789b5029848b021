package app.state;

import androidx.compose.ui.layout.u_2;

import app.dialog.ComposeDialogResult;
import app.text3.TextContextMenuData;

/**
 * The source handed to mutate and kept on each ScopeHolder; it answers offset and size for a given
 * layout.
 */
public interface StateSource {
    long getOffset(u_2 layout);

    TextContextMenuData getScope();

    ComposeDialogResult getSize(u_2 layout);
}
