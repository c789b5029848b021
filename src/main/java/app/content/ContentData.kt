package app.content

/**
 * The data a loaded state is rewritten with; written from its caller
 * (app.selfie2.DispatchingFunction kind 22); no library class was found for it.
 */
interface ContentData
