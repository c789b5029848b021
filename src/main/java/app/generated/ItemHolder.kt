package app.generated

/**
 * Written new (ComposeContentLambda kind 20 names it; declared nowhere in the sources): the item a list row
 * (com.google.android.gms.internal.measurement.y3_2.d) shows: its title and optional subtitle.
 */
class ItemHolder(val title: String, val subtitle: String? = null)
