package app.data.result

/** A load's failure as the chat view model's callbacks receive it (the SDK's [com.garnoro.close.api.base.Failure]). */
typealias LoadState = com.garnoro.close.api.base.Failure
