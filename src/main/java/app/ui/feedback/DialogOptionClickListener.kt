package app.ui.feedback

import android.app.AlertDialog
import android.view.View
import app.imagepick.ImageSourceDialog

/**
 * Written new: the image source dialog's option clicks, declared nowhere; written from its caller
 * (ImageActivityCallback kind 0, options 0 to 4 in the dialog's order). Every option closes the dialog; 0 takes a
 * photo, 1 picks one from the gallery, 2 removes the picked image; 3 and 4 only close it.
 */
class DialogOptionClickListener(
    private val sourceDialog: ImageSourceDialog,
    private val dialog: AlertDialog,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        when (index) {
            0 -> sourceDialog.controller.takePhoto()
            1 -> sourceDialog.controller.pickFromGallery()
            2 -> sourceDialog.controller.clear()
        }
    }
}
