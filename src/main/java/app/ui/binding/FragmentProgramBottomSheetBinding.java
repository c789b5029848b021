package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_program_bottom_sheet (ProgramBindingFunction builds it; the title is looked
 * up but not kept).
 */
public final class FragmentProgramBottomSheetBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final FrameLayout container;

    public final LinearLayout content;

    public final ProgressBar loader;

    public final RecyclerView raceRecycler;

    public FragmentProgramBottomSheetBinding(NestedScrollView rootView, FrameLayout container, LinearLayout content, ProgressBar loader, RecyclerView raceRecycler) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.loader = loader;
        this.raceRecycler = raceRecycler;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /** The race list under the name ActionDispatcher kind 9 reads (the same view as raceRecycler). */
    public RecyclerView getRecyclerView() {
        return raceRecycler;
    }
}
