package databinding

/** The event alert dialog's binding (EventAlertDialog.binding) under the name the participant detail's follow dialog casts it to. */
typealias AlertDialogBinding = DialogBinding
