/*
 * Contract for a source that hands out a raw, untyped list of items.
 */
package app.event.model;

import java.util.List;

public interface ItemsProvider {
   List getItems();
}
