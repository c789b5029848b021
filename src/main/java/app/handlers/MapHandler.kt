package app.handlers

/** A handler of a key/value map (MessagingCoroutine's last kind hands it the map it received). */
typealias MapHandler = (HashMap<*, *>) -> Unit
