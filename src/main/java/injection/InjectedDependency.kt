package injection

import javax.inject.Inject

/**
 * Written new: the dependency the finished-event participant page has Hilt inject
 * (ParticipantDetailAfterFragment.injectedDependency), declared nowhere; the page reads none of its members,
 * so it is a plain injectable class.
 */
class InjectedDependency @Inject constructor()
