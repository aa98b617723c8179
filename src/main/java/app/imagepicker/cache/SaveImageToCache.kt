/*
 * Takes the crop view's current bitmap, writes it as a PNG file in a Pictures folder under the app
 * cache, then switches to the main thread to start the editor with that file's path; the class
 * wraps this work as a suspend block that takes a scope.
 */
package app.imagepicker.cache

import android.graphics.Bitmap
import com.velnonor.imagepicker.controller.ImagePickerActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveImageToCache(activity: ImagePickerActivity) {
    val bitmap = activity.binding.cropImageView.getBitmap(1000, 1000, 3)
        // If getBitmap returns null, nothing is written and the editor is not started.
        bitmap?.let {
            // The file name is the current time in milliseconds, so two saves in the same
            // millisecond share a name and the later write replaces the earlier file.
            val fileName = "${System.currentTimeMillis()}.png"
            val directory = File(activity.cacheDir, "Pictures")

            // The result of mkdirs is ignored, so an existing folder is simply reused.
            directory.mkdirs()
            val fos = FileOutputStream("$directory/$fileName")
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.close()

            val path = directory.absolutePath + "/" + fileName
            withContext(Dispatchers.Main) {
                EditorLaunchCoroutine(path, activity, null).invokeSuspend(Unit)
            }
        }
}

/** The launchable block that the picker's save button starts: runs saveImageToCache. */
class SaveImageToCache(
    private val activity: ImagePickerActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the call only passes the activity on to saveImageToCache.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveImageToCache(activity)
}
