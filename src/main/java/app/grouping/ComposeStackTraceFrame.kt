/*
 * One Compose stack-trace frame: group key, optional source info, optional offset.
 */
package app.grouping

import app.sourceinfo.SourceInfo

data class ComposeStackTraceFrame(val groupKey: Int, val sourceInfo: SourceInfo?, val groupOffset: Int?)
