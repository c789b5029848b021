package app.ui.compose3;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.m_2;

/**
 * Holds the text it was built from so callers can read it back later.
 */
public final class TextLinkSpan extends ClickableSpan {
    public final m_2 text;

    public TextLinkSpan(m_2 text) {
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // The span itself performs no action on click.
    }
}
