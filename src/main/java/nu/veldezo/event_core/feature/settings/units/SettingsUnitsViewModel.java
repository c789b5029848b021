/*
 * Builds the distance-unit options for a settings screen once, in the constructor, and exposes
 * them through the units holder.
 */
package nu.veldezo.event_core.feature.settings.units;

import androidx.lifecycle.x0_2;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import helpers.CollectionUtils;

import util.ItemList;
import util.ValuePair;

import java.util.List;

import nu.veldezo.event_core.data.model.UnitDistance;

import viewmodel.AppViewModel;

public final class SettingsUnitsViewModel extends AppViewModel {
    public final x0_2 units;

    public SettingsUnitsViewModel() {
        // Kilometers comes first, then miles, and each unit is paired with the string resource for
        // its label.
        List<ValuePair> options = CollectionUtils.listOf(new ValuePair[]{new ValuePair(UnitDistance.KILOMETERS, R.string.settings_unit_distance_kilometers), new ValuePair(UnitDistance.MILES, R.string.settings_unit_distance_miles)});
        Object value = CollectionUtils.toValue(new ItemList(options));
        this.units = new x0_2(value);
    }
}
