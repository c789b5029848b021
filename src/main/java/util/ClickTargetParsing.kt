package util

import clicktarget.parseClickTarget as parseTarget
import mibenix.MibenixMessage

/** PushMessageService's call of the click-target parser (clicktarget.parseClickTarget) on the message's data. */
fun parseClickTarget(data: String?): MibenixMessage = data.parseTarget()
