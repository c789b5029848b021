package queue

/** The name app.flow2.CoroutineTaskLambda (kinds 7 and 8) gives the chat's send queue service, which holds the queue DAO. */
typealias QueueRepository = app.chat.sync2.QueueService
