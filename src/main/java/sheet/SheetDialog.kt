package sheet

/** Material's bottom-sheet dialog (its behavior expands and hides the sheet). */
typealias SheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
