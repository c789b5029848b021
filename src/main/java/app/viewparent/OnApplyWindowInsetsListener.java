package app.viewparent;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * A listener for the window insets applied to a view, with the method of androidx's
 * OnApplyWindowInsetsListener, as the app's listeners implement it: some of them take and return
 * nullable insets, others non-null ones, so it is declared without nullability (androidx's own
 * interface is annotated non-null). {@link #asLibraryListener} gives androidx's listener for it.
 */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);

    /** This listener as androidx's listener, to set on a view (ViewCompat.setOnApplyWindowInsetsListener). */
    default androidx.core.view.OnApplyWindowInsetsListener asLibraryListener() {
        return (view, insets) -> {
            WindowInsetsCompat result = onApplyWindowInsets(view, insets);
            return result != null ? result : insets;
        };
    }
}
