/*
 * Handles a click in a country popup menu. The clicked item's position in menuItems picks the
 * country at the same position in the holder's countries. That country's display name is written
 * into the input field, and the country is then passed to the holder's callback.
 */
package app.screen;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.ArrayList;

import country.Country;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ArrayList menuItems;
    public final CountryListHolder holder;

    public PopupMenuItemListener(ArrayList arrayList, CountryListHolder countryListHolder) {
        this.menuItems = arrayList;
        this.holder = countryListHolder;
    }

    /** The same, for a list built as a Kotlin MutableList (ClickDispatcher's menu items, in the countries' order). */
    public PopupMenuItemListener(java.util.List list, CountryListHolder countryListHolder) {
        // Keeps an ArrayList as given and copies any other list into one, so menuItems is always
        // an ArrayList.
        this(list instanceof ArrayList ? (ArrayList) list : new ArrayList(list), countryListHolder);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // indexOf compares with equals, so this relies on menuItems and countries being in the
        // same order.
        Country country = this.holder.countries.get(this.menuItems.indexOf(menuItem));
        this.holder.binding.input.setText(country.displayName());
        this.holder.callback.invoke(country);
        // Returning true marks the click as handled.
        return true;
    }
}
