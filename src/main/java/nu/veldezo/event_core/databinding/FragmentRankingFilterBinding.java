package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Written new: binding of layout fragment_ranking_filter under the names RankingFilterFragment reads
 * (app.ui.binding's binding of the same layout names the same views back, button_confirm, reset,
 * loader and recycler): back, apply and reset buttons, the loader and the filter list.
 */
public final class FragmentRankingFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton backButton;
    public final EventButton applyButton;
    public final EventActionTextButton resetButton;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;

    public FragmentRankingFilterBinding(LinearLayout rootView, EventActionButton backButton, EventButton applyButton,
            EventActionTextButton resetButton, ProgressBar progress, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRankingFilterBinding bind(View rootView) {
        return new FragmentRankingFilterBinding((LinearLayout) rootView, find(rootView, R.id.back),
                find(rootView, R.id.button_confirm), find(rootView, R.id.reset), find(rootView, R.id.loader),
                find(rootView, R.id.recycler));
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /** The list, under the name the filter observer reads. */
    public RecyclerView getRecycler() {
        return recyclerView;
    }

    /** The progress indicator, under the name the filter observer reads. */
    public ProgressBar getLoader() {
        return progress;
    }

    /** The reset button, under the name the filter observer reads. */
    public EventActionTextButton getReset() {
        return resetButton;
    }
}
