package chatstate

import failure.PaymentFailure
import status.ResultStatus

/** The outcome of an action of the chat, with the failure when it failed for a known reason. */
class LoadResult(
    val status: ResultStatus,
    val error: PaymentFailure? = null,
)
