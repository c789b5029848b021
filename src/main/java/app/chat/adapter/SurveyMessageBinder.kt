package app.chat.adapter

import com.garnoro.close.ui.chat.ChatFragment

/**
 * Written new (DispatchClickListener's survey-submit kind names it; declared nowhere in the sources): the survey
 * message's binder, holding the chat screen that saves and sends the survey answers (ChatFragment, the same
 * handler ChatMessageAdapter.surveyHandler holds).
 */
class SurveyMessageBinder(val viewModel: ChatFragment)
