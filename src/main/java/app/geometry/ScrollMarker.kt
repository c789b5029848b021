package app.geometry

/**
 * The marker the pager's fling function is built with (accepted, not kept); written from its caller
 * (app.selfie2.DispatchingFunction's kind 21 constructor); no library class was found for it.
 */
interface ScrollMarker
