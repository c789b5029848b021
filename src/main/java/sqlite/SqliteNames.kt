// androidx.sqlite's driver types under the package the decompiled Room helpers import them from
// (app.media.AppUtils, app.util6.AppHelpers, app.motion.DispatchLambda).
package sqlite

typealias SQLiteStatement = androidx.sqlite.SQLiteStatement
typealias Connection = androidx.sqlite.SQLiteConnection
