package cheersettings

/** The cheer-message send screen's ui state, under the name DispatchLambda kind 12 (the settings sheet content) uses. */
typealias SendCheerMessageState = app.chat2.ParticipantSendCheerMessageUiState

/** A bound 0-argument reference to a view-model method (the settings sheet's toggle and dismiss actions). */
typealias SettingsActionReference = app.tracking.NullaryCall
