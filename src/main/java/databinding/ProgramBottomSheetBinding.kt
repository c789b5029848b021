package databinding

/** The program bottom sheet's binding (fragment_program_bottom_sheet) under the name ActionDispatcher kind 9 casts to. */
typealias ProgramBottomSheetBinding = app.ui.binding.FragmentProgramBottomSheetBinding
