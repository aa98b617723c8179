/*
 * Handles clicks on ShareActivity's controls, choosing the action by the fixed index given at
 * construction. Indexes 0 and 1 go back, 2 saves to the gallery, and 3 to 5 share to three fixed
 * app packages. Index 6 shows the share popup balloon. Indexes 7 to 12, and any other index, first
 * dismiss that balloon and then save, copy the path, attach the image, print or share.
 */
package share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import utils.ToastUtils
import com.velnonor.photo_editor.screens.share.ShareActivity
import androidx.print.PrintHelper
import popup.ShowBalloonRunnable
import utils.ImageUtils

class ShareActionListener(val shareActivity: ShareActivity, index: Int) :
    View.OnClickListener {
    private val index: Int = index

    override fun onClick(v: View) {
        val savedMessage =
            "Image saved to gallery and Copied path to Clipboard."
        when (index) {


            0-> shareActivity.onBackPressedDispatcher.onBackPressed()
            1-> shareActivity.onBackPressedDispatcher.onBackPressed()
            2 -> shareActivity.saveToGallery()
            3 -> shareActivity.shareToApp("com.facebook.katana")
            4 -> shareActivity.shareToApp("com.whatsapp")
            5 -> shareActivity.shareToApp("com.instagram.android")
            6 -> {
                val balloon = shareActivity.sharePopupBalloon
                // Posting defers showing the balloon until the view's message queue runs it, after
                // the current click has been handled.
                v.post(ShowBalloonRunnable(balloon, v, balloon, v, 0, 0))
            }
            7 -> {
                shareActivity.sharePopupBalloon.dismiss()
                shareActivity.saveToGallery()
                // The path is read after saveToGallery returns, so the clipboard gets whatever
                // savedImagePath holds at that point. savedMessage is built on every click but
                // only shown here.
                val clipboard = shareActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Image Path", shareActivity.savedImagePath)
                clipboard.setPrimaryClip(clip)
                ToastUtils.showToast(1, shareActivity, savedMessage)
            }
            8 -> {
                shareActivity.sharePopupBalloon.dismiss()
                shareActivity.saveToGallery()
            }
            9 -> {
                shareActivity.sharePopupBalloon.dismiss()
                val contentUri = ImageUtils.getUri(shareActivity, shareActivity.imagePath)
                val intent = Intent(Intent.ACTION_ATTACH_DATA)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setDataAndType(contentUri, "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareActivity.startActivity(Intent.createChooser(intent, "Set as:"))
            }
            10 -> {
                shareActivity.sharePopupBalloon.dismiss()
                // The whole image at imagePath is decoded into memory before printing.
                val bitmap = BitmapFactory.decodeFile(shareActivity.imagePath)
                val printHelper = PrintHelper(shareActivity)
                // The mode is set before printHelper.scaleMode is passed to the adapter.
                printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT
                val printManager = shareActivity.getSystemService(Context.PRINT_SERVICE) as PrintManager?
                val jobName = "Futo"
                // Orientation follows the bitmap. A 4000x3000 image is wider than tall, so
                // landscape media is requested, while a square image falls to portrait.
                val printAttributes = if (bitmap.width > bitmap.height) {
                    PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE).setColorMode(PrintAttributes.COLOR_MODE_COLOR).build()
                } else {
                    PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.UNKNOWN_PORTRAIT).setColorMode(PrintAttributes.COLOR_MODE_COLOR).build()
                }
                // PrintManager.print starts the system print flow for the bitmap, with the
                // attributes above as its starting settings.
                printManager!!.print(jobName, PrintHelper.PrintBitmapAdapter(printHelper, printHelper.scaleMode, bitmap), printAttributes)
            }
            11 -> {
                shareActivity.sharePopupBalloon.dismiss()
                shareActivity.saveToGallery()
            }
            12-> {
                shareActivity.sharePopupBalloon.dismiss()
                val contentUri = ImageUtils.getUri(shareActivity, shareActivity.imagePath)
                val intent = Intent(Intent.ACTION_ATTACH_DATA)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setDataAndType(contentUri, "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // This is the same attach-data intent as index 9, differing only in the chooser
                // title.
                shareActivity.startActivity(Intent.createChooser(intent, "Assign to"))



            }
            else->{
                shareActivity.sharePopupBalloon.dismiss()
                // Any index outside 0 to 12 dismisses the balloon and shares imagePath through
                // ImageUtils.shareImage.
                ImageUtils.shareImage(shareActivity, shareActivity.imagePath, null)
            }
        }
    }

}
