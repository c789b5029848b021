package screens

/** The sponsor list's adapter, whose row click (app.generated.SwitchLambda kind 6) passes the sponsor to onSponsorClick. */
typealias SponsorList = app.timeline.SponsorAdapter
