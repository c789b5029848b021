package u8

/** The video surface TaskRunner kind 27 releases (see qj.VideoSurfaceHolder). */
typealias SurfaceHolder2 = qj.VideoSurfaceHolder
