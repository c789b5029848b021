package app.service

/**
 * The survey partial-answer service as the chat DI module provides it (SurveyServiceFactory builds
 * it with kind 3, the R8-merged selector it carried). Nothing in the sources injects or calls it.
 */
class SurveyPartialAnswerService(val kind: Int)
