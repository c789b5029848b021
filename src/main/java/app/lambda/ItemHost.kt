package app.lambda

/**
 * Declared nowhere in the sources; written from its caller (ComposeSlotLambda mode 0 takes it as a capture and only
 * casts it); no library class was found for it. No member of it is called, so it has none.
 */
interface ItemHost
