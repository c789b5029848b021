package menuui;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.runtime.Composer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * foundation's default text context menu dropdown (DefaultTextContextMenuDropdown: the menu's components
 * shown for an open session), which the merged lambdas (app.tracking.ContentLambda kinds 16-17) call as
 * compiled into the app. The library keeps it private and offers no public composable that shows given data
 * for a session, so it is reached by reflection.
 */
public final class MenuPopup {
    private static Method dropdown;

    private MenuPopup() {
    }

    public static void show(TextContextMenuSession session, TextContextMenuData data, Composer composer, int changed) {
        try {
            if (dropdown == null) {
                Method method = Class.forName(
                        "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
                        .getDeclaredMethod("DefaultTextContextMenuDropdown", TextContextMenuSession.class,
                                TextContextMenuData.class, Composer.class, int.class);
                method.setAccessible(true);
                dropdown = method;
            }
            dropdown.invoke(null, session, data, composer, changed);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
