// R8 name androidx.compose.material3.y0_2: material3's ModalBottomSheetDialogWrapper, the dialog that ModalBottomSheet's
// DisposableEffect shows and, on dispose, dismisses (app.ui.handlers.ActionFunction kind 6). That class is private to
// its file in material3, so the name stands for its public superclass, ComponentDialog.
package androidx.compose.material3

typealias y0_2 = androidx.activity.ComponentDialog
