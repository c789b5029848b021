package sportid

/**
 * The SportID user store the SportID Koin module binds as a singleton (SettingsDispatcher kind 2, DependencyDefinitions
 * case 2): the SportID database's dao.
 */
typealias SportIdStore = dao.SportIdDao
