package app.sqlite

/** The open support database a Room open callback hands over (ActionHandler kind 20). */
typealias DatabaseHolder = androidx.sqlite.db.SupportSQLiteDatabase
