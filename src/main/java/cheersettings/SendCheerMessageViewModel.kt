package cheersettings

/** The cheer-message send screen's view model, under the name DispatchLambda kind 12 uses. */
typealias SendCheerMessageViewModel = app.chat2.ConversationViewModel
