package pipeline

/** Written from its caller (app.ui.listener.MultiActionListener.apply_2 passes it through, cast only); no library class was found for it. */
interface StageResult
