package scopes

/**
 * The name the Koin definitions give the SportID user DAO (definition 2 returns
 * SportIdDatabase.getDao(); definition 9 hands it to AuthRepository under this name).
 */
typealias ScopeProvider = dao.SportIdDao
