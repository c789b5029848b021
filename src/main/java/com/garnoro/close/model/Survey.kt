package com.garnoro.close.model

import java.util.Date
import survey.SurveyOptionItem

/**
 * A row of the `survey` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: chatMessageUuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class Survey(
    @JvmField var chatMessageUuid: String,
    @JvmField var id: Long,
    @JvmField var showId: Long,
    @JvmField var hasHeaderImage: Boolean,
    @JvmField var name: String,
    @JvmField var body: String,
    @JvmField var sendButtonText: String,
    @JvmField var cancelButtonText: String,
    @JvmField var editButtonText: String,
    @JvmField var recoverButtonText: String,
    @JvmField var thankYouMessage: String,
    @JvmField var showSubmitButton: Boolean,
    @JvmField var canEdit: Boolean,
    @JvmField var status: String,
    @JvmField var saveDate: Date?,
    @JvmField var sendDate: Date?,
) {
    /** The survey's own data as the chat screen reads and changes it (its status as a [k.SurveyStatus]). */
    fun surveyData(): SurveyData = SurveyData(this)

    /** The survey's own data, as the survey save marks it saved (EventTrackingTask). */
    val entity: SurveyData
        get() = surveyData()
    /** The survey's questions with their options (loaded by SurveyDao.getByChatMessageUuid; not a column). */
    @JvmField var questions: MutableList<SurveyOptionItem> = ArrayList()

    /** The questions the chat's option changes are matched against (its [questions]). */
    val options: List<SurveyOptionItem> get() = questions

    /** The row itself, as the survey-with-questions readers name it. */
    val survey: Survey get() = this

    /** The survey's own data, as the survey upsert reads its key (UpsertCoroutine: info.id). */
    val info: SurveyData get() = surveyData()
}

/** A view of a [Survey]'s data: its message, its status as a [k.SurveyStatus] (stored as the name) and when it was sent. */
class SurveyData(private val survey: Survey) {

    val chatMessageUuid: String
        get() = survey.chatMessageUuid

    var status: k.SurveyStatus
        get() = k.SurveyStatus.valueOf(survey.status)
        set(value) { survey.status = value.name }

    val sentAt: Date?
        get() = survey.sendDate

    /** When the answers were saved (the survey's save date). */
    var savedAt: Date?
        get() = survey.saveDate
        set(value) { survey.saveDate = value }

    /** The survey's key (its message's uuid). */
    val uuid: String
        get() = survey.chatMessageUuid

    /** The survey's key as the DAO looks it up (its message's uuid, the table's primary key). */
    @JvmField val id: String = survey.chatMessageUuid
}
