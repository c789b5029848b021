package onboarding

import app.chat.sync2.AppUserService
import app.chat.sync2.ChatDeeplinkService
import app.chat.sync2.EventTypeTranslationRepository
import app.chat.sync2.InvitationRepository
import app.chat.sync2.PublisherRepository
import app.chat.sync2.PurchasedItemCollectionService
import app.chat.sync2.ShowService
import com.garnoro.close.api.base.Failure
import com.garnoro.close.api.facade.OnboardingApiFacade
import model.Chat
import tracking.OnboardingTracker

/**
 * Joins the app user to chats: by an access code (a channel's invitation) or as a verified user
 * under a registration id. Built by [app.chat.sync2.OnboardingFactory] with the services it takes,
 * in that order. Declared nowhere in the sources; written from its callers.
 */
class OnboardingService(
    private val onboardingApiFacade: OnboardingApiFacade,
    private val appUserService: AppUserService,
    private val showService: ShowService,
    private val chatService: ChatDeeplinkService,
    private val eventTypeTranslationRepository: EventTypeTranslationRepository,
    private val invitationRepository: InvitationRepository,
    private val publisherRepository: PublisherRepository,
    private val purchasedItemCollectionService: PurchasedItemCollectionService,
    private val onboardingTracker: OnboardingTracker,
) {
    fun addChatByAccessCode(accessCode: String, onSuccess: (Chat) -> Unit, onError: (Failure) -> Unit) {
        onboardingApiFacade.addChatByAccessCode(accessCode, onSuccess, onError)
    }

    /** Answers with the id of the verified user, which the app user keeps (ChannelModule.verifyUser reads it). */
    fun addVerifiedUserByRegistrationId(
        registrationId: String,
        inviteCode: String,
        onSuccess: (String) -> Unit,
        onError: (Failure) -> Unit,
    ) {
        onboardingApiFacade.addVerifiedUserByRegistrationId(registrationId, inviteCode, { userId ->
            appUserService.saveVerifiedUser(registrationId, userId)
            onSuccess(userId)
        }, onError)
    }
}
