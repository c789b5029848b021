package profile.setup

/**
 * The name ProfileSetupFragmentCallback gives the action from the setup to its share-profile step
 * (isPrivate, participantId): ActionProfileSetupToShareProfileFragment.
 */
typealias ParticipantSetupDirections = ActionProfileSetupToShareProfileFragment
