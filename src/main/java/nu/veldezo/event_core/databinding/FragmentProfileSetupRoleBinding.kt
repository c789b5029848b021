package nu.veldezo.event_core.databinding

/** The generated name ProfileSetupRoleFragment imports; RoleSetupBinder names the class in app.ui.binding. */
typealias FragmentProfileSetupRoleBinding = app.ui.binding.FragmentProfileSetupRoleBinding
