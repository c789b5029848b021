package app.chat.sync2

import com.garnoro.close.sa.api.facade.SmartAccessApiFacade

class ChatDependencies(
    val appUserService: AppUserService,
    val chatService: ChatDeeplinkService,
    val chatStorageService: ChatStorageService,
    val showService: ShowService,
    val encryptionService: KeystoreCipher,
    val smartAccessApiFacade: SmartAccessApiFacade,
) {
    /**
     * Volatile makes writes visible across threads, but read-then-write sequences on these fields
     * are not atomic.
     */
    @Volatile var lastUpdateMillis: Long = 0L
    @Volatile var lastRequestMillis: Long = 0L
    @Volatile var refreshing: Boolean = false

    /** Set while a smart access registration runs (SmartAccessRegisterContinuation); every early exit clears it. */
    @Volatile var isRegistering: Boolean = false

    /** Guards the registration's keystore check and key generation. */
    val keyStoreLock = Any()

    /** The smart access API, as the registration and the status request call it. */
    val smartAccessApi: SmartAccessApiFacade
        get() = smartAccessApiFacade

    /** The chat's stored values (SmartAccessCallback keeps the smart access user code and gate states there). */
    val chatValueService: ChatValueService
        get() = ChatValueService(chatStorageService.chatStorageDao)
}
