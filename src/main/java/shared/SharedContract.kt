package shared

/**
 * The supertype of app.media.AppUtils (whose abstract members are the record-reflection helpers: accessor, canonical
 * constructor, component names). It declares no member that AppUtils overrides or any caller uses. Written from
 * its caller; no library class was found for it.
 */
interface SharedContract
