package app.chat.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnoro.close.ui.chat.ChatFragment

/**
 * Written from its caller (app.ui.handlers.ClickListener kind 15: a survey row's "recover" click runs
 * `holder.surveyHandler.recoverSurvey(survey)`); no library class was found for it. A survey message's holder
 * that keeps the chat screen handling its surveys (the same handler ChatMessageAdapter.surveyHandler holds).
 */
class SurveyViewHolder(itemView: View, val surveyHandler: ChatFragment) : RecyclerView.ViewHolder(itemView)
