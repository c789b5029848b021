package itembinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of item_countries, the countries section of the events overview (OverviewAdapter builds
 * it): the rows of countries go into [container]; the button opens all countries.
 */
public final class CountriesBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EventButton allCountriesButton;

    public final View bottomCircleHelper;

    public final LinearLayout countryContainer;

    public final LinearLayout container;

    public final int variant;

    public CountriesBinding(ConstraintLayout rootView, EventButton allCountriesButton, View bottomCircleHelper,
            LinearLayout countryContainer, int variant) {
        this.rootView = rootView;
        this.allCountriesButton = allCountriesButton;
        this.bottomCircleHelper = bottomCircleHelper;
        this.countryContainer = countryContainer;
        this.container = countryContainer;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
