package binding

/**
 * The notification setup step's switch row binding under the package ProfileSetupCallback (kind 1) imports it from: the
 * step's toggle row (icon, label, switch, box), the same row as layouts.SwitchRowBinding.
 */
typealias SwitchRowBinding = profile.setup.NotificationToggleRowBinding
