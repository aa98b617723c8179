/*
 * Saves the bitmap in the editor's photo view as a PNG in a Pictures folder under the app cache.
 * The bitmap is shrunk first whenever its longer side is 1500 px or more. ShareImageContinuation
 * then runs on the main dispatcher with the saved file's absolute path.
 */
package editor.actions

import android.graphics.Bitmap
import com.velnonor.photo_editor.screens.editor.EditorActivity
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBitmapCoroutine(private val activity: EditorActivity) : suspend (CoroutineScope) -> Unit {

    /** The form EditorActionListener launches. */
    constructor(activity: EditorActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * Because the class is a suspend function type, it can be launched directly, and invoking it
     * just runs save.
     */
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        var bmp = activity.binding.photoView.bitmap
        // Downscale so that the longer side is 1500 px
        if (!(1500 > max(bmp.height.toFloat(), bmp.width.toFloat()))) {
            bmp = bmp.height.toFloat().let { height ->
                bmp.width.toFloat().let { width ->
                    if (width > height) {
                        // The short side is scaled by the same ratio: 3000x2000 gives height
                        // 2000/3000*1500 = 1000, so the result is 1500x1000.
                        val h = (height / width * 1500).toInt()
                        Bitmap.createScaledBitmap(bmp, 1500, h, false)
                    } else {
                        // Square or taller images take this branch: 2000x2000 becomes 1500x1500.
                        val w = (width / height * 1500).toInt()
                        Bitmap.createScaledBitmap(bmp, w, 1500, false)
                    }
                }
            }
        }
        // Each save is named after the current time in milliseconds, so successive saves land in
        // separate files.
        val fileName = System.currentTimeMillis().toString() + ".png"
        val picturesDir = File(activity.cacheDir, "Pictures")
        picturesDir.mkdirs()
        val fos = FileOutputStream(picturesDir.toString() + "/" + fileName)
        bmp.compress(Bitmap.CompressFormat.PNG, 70, fos)
        fos.close()
        val resultantFilePath: String = picturesDir.absolutePath + "/" + fileName
        withContext(Dispatchers.Main) {
            editor.actions.ShareImageContinuation(activity, resultantFilePath, null).invokeSuspend(Unit)
        }
    }
}
