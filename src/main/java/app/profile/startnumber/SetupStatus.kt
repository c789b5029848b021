package app.profile.startnumber

/** The names the settings start-number screen gives the start-number states (startnumber.StartNumberState). */
typealias SetupStatus = startnumber.StartNumberState
typealias NoLink = startnumber.StartNumberInitial
typealias LinkedState = startnumber.StartNumberConnected
typealias NotValidated = startnumber.StartNumberNotValidated
typealias ConnectFailed = startnumber.StartNumberError
typealias StatusUnlinked = startnumber.StartNumberUnlinked
