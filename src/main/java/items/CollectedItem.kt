package items

/**
 * An element that profile.setup.DispatchingCallback's value consumer adds to the list builder it holds. The consumer
 * reads nothing of it and no file names its type otherwise, so it stands for any value (written from its caller).
 */
typealias CollectedItem = Any
