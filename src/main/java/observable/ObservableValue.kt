package observable

/**
 * The type ProfileSetupViewModel gives the profile it observes (ProfileRepository.observeProfile):
 * the stored profile as a Flow, null while none is stored. Declared nowhere under this name.
 */
typealias ObservableValue = kotlinx.coroutines.flow.Flow<nu.veldezo.event_core.data.model.Profile?>
