package app.editor.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.PictureDrawable
import app.picker.PickerAdapter
import com.caverock.androidsvg.RootSize
import com.caverock.androidsvg.SVG
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun StickerViewHolder.loadSticker(stickerInfo: PickerAdapter, position: Int) {
    val assetManager = stickerView.context.assets

    // stickers must be non-null, or !! throws NullPointerException.
    val path = "${stickerInfo.items}/${(stickerInfo.stickers!! as Array<*>)[position]}"

    val input = assetManager.open(path)

    val svg = try {
        SVG.getFromInputStream(input)

    } finally {
        // The stream is closed even when parsing throws. A failing close is swallowed, so it
        // cannot replace the parse result or its exception.
        try {
            input.close()
        }
        catch (e: IOException) {
            //Ignored; nothing useful to do.
        }
    }

    val box = svg.documentViewBox
    val width = RootSize.width(svg)
    val height = RootSize.height(svg)

    // Size from the document's width and height, else one side scaled by the box ratio, else 512x512
    // (RootSize reports -1 for a width or height that is absent or a percentage).
    val picture = when {
        width != -1f && height != -1f -> svg.renderToPicture(ceil(width).toInt(), ceil(height).toInt())

        // ceil rounds up, so fractional sizes are not cut off. For example, width 200 with a box
        // 100 wide and 50 high gives 200x100.
        width != -1f && box != null -> svg.renderToPicture(ceil(width).toInt(), ceil(box.height() * width / box.width()).toInt())
        height != -1f && box != null -> svg.renderToPicture(ceil(box.width() * height / box.height()).toInt(), ceil(height).toInt())
        else -> svg.renderToPicture(512, 512)
    }
    val drawable = PictureDrawable(picture)

    // The intrinsic size is the picture's size. createBitmap throws if either side is zero or
    // less.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bitmap)

    canvas.drawPicture(picture)

    // The bitmap is handed over on the main thread.
    withContext(Dispatchers.Main) {
        StickerImageAction(this@loadSticker, bitmap, null).invokeSuspend(Unit)
    }
}

/** The launchable block that PickerAdapter starts for one sticker cell: runs loadSticker. */
class LoadStickerCoroutine(
    private val holder: StickerViewHolder,
    private val stickerInfo: PickerAdapter,
    private val position: Int,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.loadSticker(stickerInfo, position)
}
