/*
 * Menu entry that points at one action inside an Android TextClassification by index. toString
 * labels the output TextContextMenuRemoteActionItem rather than using the class name, so search
 * log output for that text when tracing these entries.
 */
package app.text3;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteAction extends TextContextMenuEntry {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuRemoteAction(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TextContextMenuRemoteActionItem(key=");
        builder.append(key);
        builder.append(", textClassification=");
        builder.append(textClassification);
        builder.append(", index=");
        builder.append(index);
        builder.append(')');
        return builder.toString();
    }
}
