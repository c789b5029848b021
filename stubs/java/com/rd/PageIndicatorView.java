// Stand-in for the PageIndicatorView library (com.romandanylyk:pageindicatorview), which no registry serves: the
// pager dots of the profile setup and anonymous profile screens; keeps the page count, the selected page and the dots' two colours.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    private int selectedColor;
    private int unselectedColor;

    public int getSelectedColor() {
        return selectedColor;
    }

    /** The colour of the selected page's dot. */
    public void setSelectedColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    /** The colour of the other pages' dots. */
    public void setUnselectedColor(int color) {
        this.unselectedColor = color;
        invalidate();
    }
}
