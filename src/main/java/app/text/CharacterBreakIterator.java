/*
 * Finds user-perceived character boundaries in the given text using the JDK character
 * BreakIterator, and exposes them through following and preceding.
 */
package app.text;

import java.text.BreakIterator;

import app.util4.ConverterBase;

public final class CharacterBreakIterator extends ConverterBase {
    public final BreakIterator iterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        super(3);
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is copied into a String here, so later edits to a mutable CharSequence are not
        // seen. When no boundary exists, BreakIterator.DONE (-1) is returned.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int following(int i) {
        return this.iterator.following(i);
    }

    @Override
    public final int preceding(int i) {
        return this.iterator.preceding(i);
    }
}
