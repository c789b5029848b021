/*
 * Declares Hilt bindings for survey, invitation and contact services. The nested module registers
 * three constructors in the application-wide graph, while the outer module, installed per
 * activity, builds the partial answer service. No provider carries a scope annotation, so Dagger
 * calls each one again for every injection request instead of sharing one instance.
 */
package app.survey

import android.app.Application
import android.content.SharedPreferences
import app.chat.db.InvitationDao
import app.chat.db.SurveyDao
import app.chat.sync2.AppUserService
import app.chat.sync2.ChatDeeplinkService
import app.chat.sync2.InvitationRepository
import app.chat.sync2.PhoneContactService
import app.chat.sync2.SurveyRepository
import app.service.SurveyPartialAnswerService
import com.squareup.moshi.Moshi
import com.garnoro.close.api.facade.SurveyApiFacade
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent

/**
 * Bindings declared directly in this object exist only in activity-level graphs and their child
 * components, so SurveyPartialAnswerService cannot be injected into singletons.
 */
@InstallIn(ActivityComponent::class)
@Module
object SurveyServiceFactory {

    @Module
    @InstallIn(SingletonComponent::class)
    object SingletonModule {
        @Provides
        fun providesSurveyRepository(surveyDao: SurveyDao, surveyApiFacade: SurveyApiFacade): SurveyRepository =
            SurveyRepository(surveyDao, surveyApiFacade)

        @Provides
        fun providesInvitationRepository(invitationDao: InvitationDao, chatDeeplinkService: ChatDeeplinkService): InvitationRepository =
            InvitationRepository(invitationDao, chatDeeplinkService)

        /**
         * In SingletonComponent the Application is the context Hilt can supply, so the contact
         * service gets an application-wide context rather than an activity.
         */
        @Provides
        fun providesPhoneContactService(context: Application, appUserService: AppUserService): PhoneContactService =
            PhoneContactService(context, appUserService)
    }

    // The preferences and Moshi are required by the graph but not passed to the service
    @Provides
    fun providesSurveyPartialAnswerService(sharedPreferences: SharedPreferences, moshi: Moshi): SurveyPartialAnswerService =
        SurveyPartialAnswerService(3)
}
