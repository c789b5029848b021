// Written new: the name profile.GlobalProfileCallback, as GlobalProfileFragment builds its observers and adapter
// callbacks (kinds 0 to 4); the class stands as app.profile2.ProfileFragmentObserver, whose branches take the same
// values (refresh state, event list, event click, favourite click).
package profile

typealias GlobalProfileCallback = app.profile2.ProfileFragmentObserver
