package app.chat.sync2

/** The survey store a fetched survey is upserted into (MultiCallback's survey kind: the chat repository's surveyService). */
typealias SurveyHandler = SurveyRepository

/** What runs once a fetched survey is stored (MultiCallback's survey kind: the repository's ActionCallback, a (Any) -> Unit). */
typealias SurveyCompleteCallback = (Any) -> Unit
