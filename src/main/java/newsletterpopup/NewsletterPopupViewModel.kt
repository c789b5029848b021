package newsletterpopup

/** The newsletter popup's view model under the name SuspendLambdaContinuation (kind 15) imports it by. */
typealias NewsletterPopupViewModel = app.newsletter.NewsletterViewModel
