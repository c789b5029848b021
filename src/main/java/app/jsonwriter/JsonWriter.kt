// kotlinx.serialization JSON's key writer (internal StringOpsKt.printQuoted, which JsonObject.toString uses for each
// key: the key in double quotes, with JSON escapes), under the name app.sequence.LambdaDispatch's JsonObject-entry
// lambda calls it by.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jsonwriter

import kotlinx.serialization.json.internal.printQuoted

/** Appends [key] to [builder] quoted and escaped as a JSON string. */
fun appendKey(key: String, builder: StringBuilder) = builder.printQuoted(key)
