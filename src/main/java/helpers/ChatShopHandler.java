package helpers;

import androidx.compose.ui.autofill.ContentDataType;

/**
 * The decompiler's name (in ui.toggle) for the content data type a toggle reports to autofill: value is
 * ContentDataType.Toggle (foundation's ToggleableNode sets it).
 */
public final class ChatShopHandler {
    public static final ContentDataType value = ContentDataType.Companion.getToggle();

    private ChatShopHandler() {
    }
}
