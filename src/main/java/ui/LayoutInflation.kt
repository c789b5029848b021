// The item-layout inflater under the name the POI list imports it by (ui.LayoutInflation): viewutil.LayoutInflation.
package ui

typealias LayoutInflation = viewutil.LayoutInflation
