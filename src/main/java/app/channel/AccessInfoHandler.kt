package app.channel

/** What receives the access response once the app user is synced (MultiCallback's verified-user kind, run by i_2 kind 2). */
typealias AccessInfoHandler = (Any?) -> Any?
