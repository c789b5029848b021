package dependencies

import javax.inject.Inject

/**
 * Declared nowhere in the sources; written from its caller: ExploreFragment has it injected
 * (`@Inject lateinit var dependency: ExploreDependency`) and reads no member of it, so it holds nothing; its
 * injectable constructor lets Hilt provide it.
 */
class ExploreDependency @Inject constructor()
