package app.imagepick

import app.auth.BaseActivity
import app.ui.dialog.ImageSourceDialogBinding

/**
 * Written new: the image activity's source dialog as ImageActivityCallback kind 0 reads it (R8 field
 * names: [b] the activity it shows on, [c] the dialog's view binding); the options go to [controller]
 * (app.ui.feedback.DialogOptionClickListener).
 */
class ImageSourceDialog(
    @JvmField val controller: ImagePickController,
    @JvmField val b: BaseActivity,
    @JvmField val c: ImageSourceDialogBinding,
)
