package app.userdb

/**
 * Declared nowhere in the sources; written from its caller (app.dispatch6.DispatchFunction kind 8, the body of the
 * sport-id user insert, which inserts through the DAO's user insert adapter): the sport-id DAO (dao.SportIdDao_Impl).
 */
typealias ScopeProvider = dao.SportIdDao_Impl
