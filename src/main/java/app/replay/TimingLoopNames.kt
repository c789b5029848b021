package app.replay

import nu.veldezo.event_core.data.model.TimingLoop

/** Whether the loop is hidden from lists (is_hidden), under the name CallbackDispatcher kind 5 reads it. */
val TimingLoop.hidden: Boolean
    get() = isHidden
