package app.editor.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.PictureDrawable
import app.picker.PickerAdapter
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun StickerViewHolder.loadSticker(stickerInfo: PickerAdapter, position: Int) {
    val asset_manager = stickerView.context.assets

    // stickers must be non-null, or !! throws NullPointerException.
    val path = "${stickerInfo.items}/${stickerInfo.stickers!![position]}"

    val input = asset_manager.open(path)

    val svg = try {
        f2.m2_2().apply { c = true }.C(input)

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

    val box = svg.a.o
    val width = svg.a.r
    val height = svg.a.s

    // Size from the document's width and height, else one side scaled by the box ratio, else 512x512
    val picture = when {
        width != null && width.n != 9
           && height != null && height.n != 9 -> svg.c(ceil(width.a(96f)).toInt(), ceil(svg.a.s.a(96f)).toInt())

        // ceil rounds up, so fractional sizes are not cut off. For example, width 200 with box.c
        // 100 and box.d 50 gives 200x100.
        width != null && box != null -> svg.c(ceil(width.a(96f)).toInt(), ceil(box.d * width.a(96f) / box.c).toInt())
        height != null && box != null -> svg.c(ceil(box.c * height.a(96f) / box.d).toInt(), ceil(height.a(96f)).toInt())
        else -> svg.c(512, 512)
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
        StickerImageAction(this@loadSticker, bitmap)
            .run()
    }
}
