/*
 * Builds a filtered preview of the editor's shared background bitmap for one row of the filter
 * list and shows it in that row's holder. applyFilter reads EditorState.backgroundBitmap and picks
 * the filter type at the given position of the adapter's data. It builds a new bitmap through the
 * imagefilter library or with pixel loops written here, then sets it on the holder on the main
 * thread. FilterApplyCoroutine captures the adapter, position and holder and runs applyFilter in
 * the scope it is given.
 */
package app.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import app.editor.panels.OptionAdapter
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FilterType
import net.alhazmy13.imagefilter.BlurFilter
import net.alhazmy13.imagefilter.DrawingFilter
import net.alhazmy13.imagefilter.EdgeDetectFilter
import net.alhazmy13.imagefilter.GlowFilter
import net.alhazmy13.imagefilter.GrayscaleFilter
import net.alhazmy13.imagefilter.InkFilter
import net.alhazmy13.imagefilter.InvertFilter
import net.alhazmy13.imagefilter.LomoFilter
import net.alhazmy13.imagefilter.LowLightFilter
import net.alhazmy13.imagefilter.OpacityFilter
import net.alhazmy13.imagefilter.PolarFilter
import net.alhazmy13.imagefilter.RgbScaleFilter
import net.alhazmy13.imagefilter.SepiaFilter
import net.alhazmy13.imagefilter.SketchFilter
import net.alhazmy13.imagefilter.VignetteFilter
import net.alhazmy13.imagefilter.VintageFilter
import state.EditorState

/**
 * Filtering runs on the calling scope's dispatcher; only setImageBitmap is moved to
 * Dispatchers.Main. A type that matches no branch shows the unfiltered background.
 */
suspend fun CoroutineScope.applyFilter(option: OptionAdapter, position: Int, addData: EffectViewHolder) {
    var bitmap = EditorState.backgroundBitmap

    val filterBitmap = when ((option.data as ArrayList<*>)[position]) {

        // Saturation 0 turns each pixel into a gray mix of its channels, drawn into a new
        // ARGB_8888 bitmap of the same size.
        FilterType.Gray -> {
            val width = bitmap.width
            val height = bitmap.height

            val grayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(grayBitmap)

            val paint = Paint().apply { isAntiAlias = true }
            val colorMatrix = ColorMatrix().apply { setSaturation(0f) }

            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)

            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            grayBitmap
        }

        FilterType.Blur -> BlurFilter.apply(bitmap)
        FilterType.Sketched -> SketchFilter.apply(bitmap, 5)
        FilterType.Low_Light -> LowLightFilter.apply(bitmap, 5)
        FilterType.Vintage -> VintageFilter.apply(bitmap, 200, 50, 100)
        FilterType.Scale_rgb -> RgbScaleFilter.apply(bitmap, 10)
        FilterType.Glow -> GlowFilter.apply(bitmap)

        // Each channel becomes 255 minus its value, so (10, 200, 255) turns into (245, 55, 0);
        // Color.rgb sets alpha to 255, and RGB_565 stores no alpha anyway.
        FilterType.Negative -> {
            val width = bitmap.width
            val height = bitmap.height
            val negativeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            val pixels = IntArray(width * height)

            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

            var red: Int
            var green: Int
            var blue: Int
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // getPixels filled the array row by row with stride width, so (x, y) sits at y
                    // * width + x.
                    val pixel = y * width + x
                    red = Color.red(pixels[pixel])
                    green = Color.green(pixels[pixel])
                    blue = Color.blue(pixels[pixel])

                    //get inverted values.
                    red = 255 - red
                    green = 255 - green
                    blue = 255 - blue
                    pixels[pixel] = Color.rgb(red, green, blue)
                    negativeBitmap.setPixel(x, y, pixels[pixel])
                }
            }

            negativeBitmap
        }

        FilterType.Sepia -> SepiaFilter.apply(bitmap)
        // Maps each pixel through fixed weighted sums of its red, green and blue, capped at 255;
        // gray (100, 100, 100) gives (135, 120, 93), and the alpha is set to 255.
        FilterType.Sky -> {
            val width = bitmap.width
            val height = bitmap.height
            val sepiaBitmap: Bitmap
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            var red: Int
            var green: Int
            var blue: Int
            // Here x walks rows and y walks columns, so x * width + y is the same row-major index
            // that getPixels used.
            for (x in 0 until height) {
                for (y in 0 until width) {
                    val index = x * width + y
                    val pixel = pixels[index]
                    red = Color.red(pixel)
                    green = Color.green(pixel)
                    blue = Color.blue(pixel)
                    var tr = (0.393.toDouble() * red + 0.769.toDouble() * green + 0.189.toDouble() * blue).toInt()
                    var tg = (0.349.toDouble() * red + 0.686.toDouble() * green + 0.168.toDouble() * blue).toInt()
                    var tb = (0.272.toDouble() * red + 0.534.toDouble() * green + 0.131.toDouble() * blue).toInt()
                    // The red and green weights sum above 1, so white gives 344 and 306 before
                    // capping, while blue stays at 238.
                    if (tr > 255) {
                        red = 255
                    } else {
                        red = tr
                    }
                    if (tg > 255) {
                        green = 255
                    } else {
                        green = tg
                    }
                    if (tb > 255) {
                        blue = 255
                    } else {
                        blue = tb
                    }
                    pixels[index] = Color.argb(
                        255,
                        red,
                        green,
                        blue
                    )
                }
            }
            sepiaBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)

            sepiaBitmap
        }
        FilterType.Polar -> PolarFilter.apply(bitmap)
        FilterType.Vignette -> {
            var w = bitmap.width
            var h = bitmap.height

            // The center is the image middle and the radius is the shorter half-side, in integer
            // division: 800 x 600 gives center (400, 300) and radius 300.
            VignetteFilter.apply(bitmap, w / 2, h / 2, min(w / 2, h / 2))
        }
        FilterType.Ink -> {
            var w = bitmap.width

            // Passes 95% of half the width in integer math: w = 800 gives 400 * 95 / 100 = 380.
            InkFilter.apply(bitmap, ((w / 2) * 95) / 100)
        }
        FilterType.Invert -> InvertFilter.apply(bitmap)
        FilterType.Lamoish -> LomoFilter.apply(bitmap, 1.2)
        FilterType.Opacity -> OpacityFilter.apply(bitmap, 0.6)
        FilterType.Drawing -> DrawingFilter.apply(bitmap)
        FilterType.Edge_Detect -> EdgeDetectFilter.apply(bitmap, 5, 1)
        FilterType.Grayscale -> GrayscaleFilter.apply(bitmap)
        else -> bitmap
    }

    // A null result skips the update and leaves the holder's image as it was.
    filterBitmap?.let {
        withContext(Dispatchers.Main) {
            addData.setImageBitmap(it)
        }
    }
}

/** The launchable block that OptionAdapter starts for one row: runs applyFilter. */
class FilterApplyCoroutine(
    private val option: OptionAdapter,
    private val position: Int,
    private val holder: EffectViewHolder,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the captured adapter, position and holder to applyFilter on the scope it receives.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.applyFilter(option, position, holder)
}
