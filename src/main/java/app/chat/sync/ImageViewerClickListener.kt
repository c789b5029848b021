package app.chat.sync

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import app.fragment.ImageViewerFragment
import messages.ChatMessageContent

/**
 * Written new from its caller (declared nowhere): the image viewer's buttons, chosen by kind. 0 closes the viewer,
 * 1 shares the shown image's address, 2 and 3 (the save button and its label) download the shown image to the
 * pictures folder once the storage permission is granted.
 */
class ImageViewerClickListener(val fragment: ImageViewerFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.activity?.finish()
            1 -> {
                val url = currentUrl() ?: return
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                fragment.startActivity(Intent.createChooser(send, null))
            }
            else -> {
                val url = currentUrl() ?: return
                if (!fragment.ensureStoragePermission()) return
                val context = fragment.context ?: return
                val uri = Uri.parse(url)
                val request = DownloadManager.Request(uri)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.lastPathSegment ?: "image")
                (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            }
        }
    }

    private fun currentUrl(): String? {
        val position = fragment.selectedPosition ?: return null
        val content = fragment.messageContents.getOrNull(position) as? ChatMessageContent ?: return null
        return content.imageMeta?.url ?: content.chatMessage.url
    }
}
