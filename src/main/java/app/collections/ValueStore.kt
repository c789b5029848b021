package app.collections

/** The backing store of ValueMap's kind 12 (constructed empty; ValueMap calls none of its members). Written from its caller (app.analytics.ValueMap, an R8-merged class); no library class was found for it. */
class ValueStore
