package app.ui.compose3;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

/**
 * Holds the text it was built from so callers can read it back later.
 */
public final class TextLinkSpan extends ClickableSpan {
    public final LinkAnnotation text;

    public TextLinkSpan(LinkAnnotation text) {
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // The span itself performs no action on click.
    }
}
