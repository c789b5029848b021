package backhandler

/**
 * A holder ValueMap's kind 13 keeps in its history (ValueMap.addToHistory, at most 20). Written from its caller
 * (app.analytics.ValueMap, an R8-merged class); no library class was found for it.
 */
interface HandleHolder
