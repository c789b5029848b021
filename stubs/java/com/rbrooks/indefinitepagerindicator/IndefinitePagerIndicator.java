// Stand-in for the IndefinitePagerIndicator view (com.github.rbro112:Android-Indefinite-Pager-Indicator), which no
// registry here serves: the full-screen race replay's participant pager dots. Keeps the attached ViewPager2, the
// selected page and the scroll offset, and draws one dot per page, the selected one in the selected colour. The
// page callback of the app (PageChangeDispatcher kind 0) calls its two members by their R8 names: a(offset,
// position) while the pager scrolls and c(position) when a page is selected.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndefinitePagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager2;
    private int selectedPosition;
    private float positionOffset;
    private int dotColor = Color.LTGRAY;
    private int selectedDotColor = Color.DKGRAY;

    public IndefinitePagerIndicator(Context context) {
        super(context);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachToViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        this.selectedPosition = viewPager2.getCurrentItem();
        invalidate();
    }

    public void setDotColor(int color) {
        this.dotColor = color;
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        this.selectedDotColor = color;
        invalidate();
    }

    /** The pager scrolled: position is the page on the left, offset how far the next one has come in. */
    public void a(float positionOffset, int position) {
        this.selectedPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    /** The pager settled on the given page. */
    public void c(int position) {
        this.selectedPosition = position;
        this.positionOffset = 0f;
        invalidate();
    }

    private int pageCount() {
        if (viewPager2 == null) {
            return 0;
        }
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float radius = getHeight() / 4f;
        float spacing = radius * 4f;
        float start = getWidth() / 2f - spacing * (count - 1) / 2f;
        // The dot nearer to the current scroll position is the selected one.
        int selected = positionOffset > 0.5f ? selectedPosition + 1 : selectedPosition;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedDotColor : dotColor);
            canvas.drawCircle(start + i * spacing, getHeight() / 2f, radius, paint);
        }
    }
}
