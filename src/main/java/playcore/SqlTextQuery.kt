package playcore

import androidx.sqlite.db.SupportSQLiteProgram

/**
 * A query given by its text alone (the role of one supertype of playcore.CodecDescriptor, which the decompiled
 * import names app.lambda.SqlText — that name is taken by a string helper in src/main): the text and the binding
 * of its arguments.
 */
interface SqlTextQuery {
    fun getText(): String?

    fun bindTo(binding: SupportSQLiteProgram)
}
