/*
 * View holder that only passes its view on to BaseViewHolder.
 */
package app.raltafen;

import android.view.View;

import recycler.BaseViewHolder;

public final class ViewWrapper extends BaseViewHolder {
    public ViewWrapper(View view) {
        super(view);
    }
}
