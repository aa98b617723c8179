/*
 * Implements an Android View that zooms an optional translucent effect layer and a list of text
 * and drawable stickers by a user scale factor. It lets the user select, drag, pinch-scale and
 * rotate one sticker at a time. Touch handling hit-tests stickers from top to bottom and keeps the
 * hit one in currentSticker. It also tells the host, through the listener cast to TextEditHolder,
 * which bottom panel to show, and a quick second tap opens a text edit dialog or the sticker
 * panel. Most setters and getters act on currentSticker only when it has the matching subtype and
 * fall back to neutral defaults otherwise. Additions, moves and several text style changes go to
 * an OperationRecorder as a position in stickerArrayList plus before and after data.
 */
package com.velnonor.libraries.sticker

import androidx.core.content.ContextCompat
import utils.PointUtils
import com.photo_lab.photo_maker_editor.R
import textdialog.TextEditDialog
import editor.actions.TextEditCallback
import editor.actions.TextEditHolder
import operation.OperationRecorder
import operation.OperationType
import sticker.DrawableSticker
import sticker.OnStickerOperationListener
import sticker.Sticker
import sticker.StickerAttributes
import sticker.TextSticker
import app.editor.sticker.StickerFragment
import features.FeaturesFragment
import touch.TouchModeUtils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

class CanvasView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {


    /**
     * Optional overlay drawn above the background and below all stickers. Each setEffect call
     * replaces it, and it is null until the first one, so the effect getters return 0 or null
     * until then.
     */
    private var effectSticker: DrawableSticker? = null
    /**
     * Intrinsic size of the background drawable, refreshed by setBackgroundImage(Drawable) and
     * onMeasure; onMeasure sizes the view from their ratio. Starting at 1 keeps both positive
     * before any background is read.
     */
    private var bgWidth = 1
    private var bgHeight = 1
    var bgEffectPosition: Int? = null
    /**
     * Zoom factor applied to the canvas in onDraw and divided out of every touch coordinate.
     * Assign it as a percent: setting 150 stores 1.5, and reading returns that factor, not the
     * percent.
     */
    var scale: Float = 1f
        set(value) {
            field = value / 100f // Percent to factor
            invalidate() // Redraw if needed
            requestLayout() // Request layout if the size might change
        }

    /**
     * Scratch matrix reused on every ACTION_MOVE so a gesture does not allocate. It is rebuilt
     * from startMatrix each time and then copied into the sticker.
     */
    private val tmpMatrix = Matrix()
    /**
     * Snapshot of the selected sticker's matrix at ACTION_DOWN. Every move recomputes from it, so
     * drag offsets and pinch factors are relative to the gesture start and do not compound.
     */
    private val startMatrix = Matrix()
    private val colorMatrix = ColorMatrix()


    var gridSize: Float = 20f
        set(value) {
            field = value
            invalidate()
        }


    /**
     * Dashed, half-transparent stroke that onDraw uses to outline the selected sticker. onDraw
     * switches its color between black and white for every edge, so it is left white after each
     * frame.
     */
    private val gridPaint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        alpha = 128
        style = Paint.Style.STROKE
        strokeWidth = 2f
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f) // Çizgileri kesikli yapar
    }

    /**
     * Platform distance in pixels that a touch may wander and still count as a tap. ACTION_UP
     * divides it by scale and compares it with movement in unscaled coordinates.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Largest gap in milliseconds between the previous ACTION_UP and this one, both measured with
     * uptimeMillis, for this one to count as a double tap.
     */
    private val doubleTapTimeout = 200
    /**
     * Gesture state: 1 between gestures, 2 after ACTION_DOWN, 3 after a second pointer lands while
     * a sticker is selected, and 5 briefly on a tap. ACTION_MOVE passes it through
     * TouchModeUtils.modeIndex to choose between drag and pinch.
     */
    private var touchMode = 1
    /**
     * Stickers in drawing order, so later entries draw on top. Positions in this list are the
     * indices handed to the operation recorder.
     */
    val stickerArrayList: ArrayList<Sticker> = ArrayList<Sticker>()

    @JvmField var currentSticker: Sticker? = null
    private val operationRecorder = OperationRecorder(this)


    /**
     * Pivot for pinch scaling and rotation, divided by scale wherever it is used. ACTION_DOWN sets
     * it to the selected sticker's mapped center, and ACTION_POINTER_DOWN sets it to the raw
     * midpoint of the first two pointers.
     */
    var mid = PointF()
    private var initialDistance: Float = 0f // 初始缩放的距离
    private var initialRotation: Float = 0f // 初始缩放的旋转角度

    /**
     * Touch position at ACTION_DOWN in unscaled canvas coordinates. A drag translates by the
     * current point minus this one, and ACTION_UP measures tap movement from it.
     */
    private var downPoint = PointF()
    var centerX = 0F
    var centerY = 0F
    /**
     * Set only while the bitmap getter renders, so exported images leave out the selection
     * outline.
     */
    private var drawingDisabled = false
    /**
     * uptimeMillis of the previous ACTION_UP, whatever kind of gesture it ended.
     */
    private var lastTapTime = 0L
    private var screenHeight = getScreenHeight()
    private var screenWidth = getScreenWidth()
    /**
     * The selected sticker's nine matrix values, captured at ACTION_DOWN and copied at ACTION_UP
     * as the previous side of the TRS record.
     */
    var oldMVal = FloatArray(9)


    init {
        val defaultGridSize = context.resources.getDimension(R.dimen.default_grid_size)
        val currentStickerBorderPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = Color.GRAY
        }
        val bottomRightCircleBackgroundPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 5f * Resources.getSystem().displayMetrics.density

        }


        // Gives the view a non-null background before any image arrives, which onMeasure relies on
        // when it reads the intrinsic size. A color background reports no intrinsic height, so
        // onMeasure then keeps the size from super.onMeasure.
        setBackgroundColor(Color.WHITE)

        context.theme.obtainStyledAttributes(attrs, StickerAttributes.ATTRS, 0, 0).apply {

            // Attribute index 1 supplies the grid size, falling back to the default_grid_size
            // dimension. Assigning through the gridSize setter also invalidates the view.
            gridSize = getDimension(1, defaultGridSize)
            val resId = getResourceId(0, 0)


            // The theme attribute at index 0 replaces the white background when it resolves to a
            // drawable. If it is absent or does not resolve, white stays.
            if (resId != 0) ContextCompat.getDrawable(context, resId)?.let { setBackground(it) }
            // The TypedArray goes back to the pool once both attributes are read and must not be
            // used afterwards.
            recycle()
        }
    }


    /**
     * Appends the sticker on top, moves it to the center of the unscaled canvas and selects it. It
     * then records the addition as a DELETE operation at the sticker's index, with previous data
     * [true] and new data [false].
     */
    fun addSticker(sticker: Sticker) {
        stickerArrayList.add(sticker)

        val extraStickerWidth: Float
        val extraStickerHeight: Float

        when (sticker) {
            is TextSticker -> {
                val textSticker = (sticker as TextSticker)
                val measuredBounds = textSticker.measure()

                // Measured text bounds are truncated to whole pixels before centering; a 201.7 by
                // 60.4 measurement counts as 201 by 60.
                extraStickerWidth = measuredBounds.first.toInt().toFloat()
                extraStickerHeight = measuredBounds.second.toInt().toFloat()

                (sticker as TextSticker).backgrounded = 1
                (sticker as TextSticker).backgroundPaint.setColor(Color.TRANSPARENT)
            }

            is DrawableSticker -> {
                val drawableSticker = (sticker as DrawableSticker)
                extraStickerWidth = drawableSticker.width.toFloat()
                extraStickerHeight = drawableSticker.height.toFloat()

            }

            else -> {
                extraStickerWidth = 0f
                extraStickerHeight = 0f

            }
        }

        // Centers in unscaled units. A 1080-pixel-wide view at scale 1.5 is 720 units wide, so a
        // 200-wide sticker gets centerX = 360 − 100 = 260. Before layout the width is 0 and the
        // offset turns negative.
        centerX = ((width / scale) / 2f) - (extraStickerWidth / 2f)
        centerY = ((height / scale) / 2f) - (extraStickerHeight / 2f)

        // postTranslate appends to whatever matrix the sticker already has, so an existing
        // translation is added to rather than replaced.
        sticker.matrix.postTranslate(centerX, centerY)

        // The new sticker is last in the list, so its index is size − 1; this holds only because
        // the add happens first.
        val index = stickerArrayList.size - 1
        val operationType = OperationType.DELETE
        val previousData = arrayListOf(true)
        val newData = arrayListOf(false)

        operationRecorder.record(index, operationType, previousData, newData)

        // Selecting the new sticker makes onDraw outline it and makes the style setters below act
        // on it.
        currentSticker = sticker
        invalidate()
    }

    // Determine the space between the first two fingers
    public fun spacing(event: MotionEvent): Float {
        // With fewer than two pointers there is no span, so 0 comes back.
        if (event.pointerCount < 2) {
            return 0.0f
        }
        // Both pointers are divided by scale, so the distance is in unscaled units. Pointers 300
        // and 400 raw pixels apart on the two axes give 500 at scale 1 but 250 at scale 2.
        val point1 = PointF(event.getX(0) / scale, event.getY(0) / scale)
        val point2 = PointF(event.getX(1) / scale, event.getY(1) / scale)
        val x = point1.x - point2.x
        val y = point1.y - point2.y
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * Returns the angle in degrees, from −180 to 180, of the vector from pointer 1 to pointer 0,
     * or 0 with fewer than two pointers. Dividing by scale does not change it. Pointer 0 at
     * (100,100) and pointer 1 at (0,0) give atan2(100,100) = 45°.
     */
    public fun rotation(event: MotionEvent): Float {
        if (event.pointerCount < 2) {
            return 0.0f
        }
        val point1 = PointF(event.getX(0) / scale, event.getY(0) / scale)

        val point2 = PointF(event.getX(1) / scale, event.getY(1) / scale)
        val x = point1.x - point2.x
        val y = point1.y - point2.y
        val tan = atan2(y.toDouble(), x.toDouble())
        return Math.toDegrees(tan).toFloat()
    }


    /**
     * Acts only on a selected TextSticker. It also sets clicked to true and records both clicked
     * and alignment, before and after, as a TEXT_ALIGNMENT operation.
     */
    fun setAlignment(align: Layout.Alignment) {
        val currentSticker = this.currentSticker
        if (currentSticker is TextSticker) {
            val previousData = arrayListOf(
                currentSticker.clicked,
                currentSticker.alignment
            )
            currentSticker.clicked = true
            currentSticker.alignment = align
            invalidate()
            val newData = arrayListOf(currentSticker.clicked, currentSticker.alignment)
            val index = stickerArrayList.indexOf(currentSticker)
            val operationType = OperationType.TEXT_ALIGNMENT
            operationRecorder.record(index, operationType, previousData, newData)
        }
    }

    fun setBackgroundImage(bitmap: Bitmap) {

        // This resolves to the more specific BitmapDrawable overload, which only sets the
        // background. bgWidth and bgHeight catch up on the next onMeasure.
        this.setBackgroundImage(BitmapDrawable(this.resources, bitmap))
    }
    fun setEffect(bitmap: Bitmap){
        // The effect bitmap is stretched without filtering to the view size in unscaled units, so
        // it covers the same area as the scaled canvas. A 1080×1200 view at scale 1.5 gives
        // 720×800. The view must already be laid out, since createScaledBitmap rejects a zero
        // width or height.
        setEffect(BitmapDrawable(this.resources, Bitmap.createScaledBitmap(bitmap, (width / scale).toInt(), (height / scale).toInt(), false)))
    }
    /**
     * Copies only the text of the given sticker into the selected TextSticker. Nothing is
     * recorded, and non-text selections are ignored.
     */
    fun setText(textSticker: TextSticker) {
        val currentSticker = this.currentSticker
        if (currentSticker is TextSticker) {
            val currentSticker = currentSticker as TextSticker?
            val newText = textSticker.text
            currentSticker?.text = newText
            invalidate()

        }
    }

    /**
     * Applies the typeface to both the text paint and the outline paint, so both layers of the
     * text use the same glyphs.
     */
    fun setTypeface(typeface: Typeface) {
        val currentSticker = this.currentSticker
        if (currentSticker is TextSticker) {
            val currentSticker = currentSticker as TextSticker?
            currentSticker?.textPaint?.typeface = typeface
            currentSticker?.outlinePaint?.typeface = typeface
            invalidate()
        }
    }

    /**
     * Sets the same Paint.Style on both paints; a later textStrokeSize call replaces the text
     * paint's style again.
     */
    fun setTextStyle(style: Paint.Style) {
        val currentSticker = this.currentSticker
        if (currentSticker is TextSticker) {
            val currentSticker = currentSticker as TextSticker?
            currentSticker?.textPaint?.setStyle(style)
            currentSticker?.outlinePaint?.setStyle(style)
            invalidate()
        }
    }
    /**
     * Replaces any previous effect and starts it at half opacity, 128 of 255. setEffectOpacity
     * needs effectSticker already assigned, which is why the assignment comes first.
     */
    private fun setEffect(drawable: Drawable) {

        effectSticker = DrawableSticker(drawable)
        setEffectOpacity(128)

        invalidate()
    }


    /**
     * Sets the background image drawable for the CanvasView.
     *
     * @param drawable the background image as a BitmapDrawable
     */
    fun setBackgroundImage(drawable: BitmapDrawable) {
        // Unlike the Drawable overload, it leaves bgWidth and bgHeight alone and does not
        // invalidate.
        this.setBackground(drawable)
    }

    /**
     * Sets the background image drawable for the CanvasView.
     *
     * @param drawable the background image as a Drawable
     */
    fun setBackgroundImage(drawable: Drawable) {
        this.setBackground(drawable)
        // Reads the intrinsic size straight after setBackground. A color drawable reports −1,
        // which onMeasure treats as having no image.
        this.bgWidth = this.getBackground().getIntrinsicWidth()
        this.bgHeight = this.getBackground().getIntrinsicHeight()
        this.invalidate()
    }


    private fun getScreenHeight(): Int {
        // Uses the system resources' display metrics, independent of this view's own size.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Sets an OnStickerOperationListener for the view.
     *
     *
     * @param listener
     * the listener
     */
    fun setOnStickerOperationListener(listener: OnStickerOperationListener) {
        // The stored listener is also cast to TextEditHolder during touch handling, so it must
        // implement that interface or the cast throws.
        stickerListener = listener
    }

    fun getCurrentSticker(): Sticker? {
        return currentSticker
    }

    /**
     * Has no body: the flag is ignored and currentSticker stays as it is.
     */
    fun setCurrentStickerNULL(flag: Boolean) {
    }

    /**
     * Fits the view to the background image's aspect ratio at full screen width, unless that would
     * exceed half the screen height. On a 1080×2400 screen, a 1000×2000 image gives height 2160,
     * which is over the 1200 cap, so the view measures 600×1200.
     */
    public override fun onMeasure(i: Int, i2: Int) {
        super.onMeasure(i, i2)
        // getBackground must be non-null here. The white background set at construction provides
        // one unless it is later cleared.
        this.bgHeight = this.getBackground().getIntrinsicHeight()
        this.bgWidth = this.getBackground().getIntrinsicWidth()
        if (this.bgHeight <= 0) {
            return
        }
        var measuredWidth = this.getScreenWidth()
        this.screenWidth = measuredWidth

        // Integer division truncates: a width of 1080 with a 3000×1999 image gives 719.
        val measuredHeight = measuredWidth * this.bgHeight / this.bgWidth
        this.screenHeight = measuredHeight
        if (measuredHeight > this.getScreenHeight() / 2) {
            this.screenHeight = this.getScreenHeight() / 2
            this.screenWidth = this.screenHeight * this.bgWidth / this.bgHeight
        }
        // screenWidth and screenHeight carry the result; onSizeChanged later overwrites them with
        // the final laid-out size.
        this.setMeasuredDimension(this.screenWidth, this.screenHeight)
    }

    public override fun onSizeChanged(i: Int, i2: Int, i3: Int, i4: Int) {
        super.onSizeChanged(i, i2, i3, i4)
        this.screenWidth = i
        this.screenHeight = i2
    }

    fun setBackgroundSolidColor(color: Int) {
        // Replaces any image background with a color drawable. onMeasure then reads no intrinsic
        // height and keeps the default measurement.
        this.setBackgroundColor(color)
    }


    /**
     * View.draw paints the background before calling this, so the background is not scaled. Here,
     * under one canvas scale about the origin, come the effect overlay, then each sticker that is
     * not flipped and is movable, then a two-tone outline around the selected sticker.
     */
    public override fun onDraw(canvas: Canvas) {
        Log.d("xyz", "onDraw: ")
        // save and the restoreToCount in the finally block keep the scale from leaking to what
        // draws after this view, even if a sticker's draw throws.
        val saveCount = canvas.save()
        canvas.scale(scale, scale, 0f, 0f)
        try {
            super.onDraw(canvas)


            effectSticker?.draw(canvas)


            for (sticker in stickerArrayList) {
                // This is the same visibility test the hit test in onTouchEvent uses, so only
                // drawn stickers can be picked.
                if (!sticker.flipped && sticker.movable) {
                    sticker.draw(canvas)
                }

            }
            if (!drawingDisabled) {
                val currentSticker = currentSticker
                if (currentSticker != null) {
                    // mapBounds(null) yields the selected sticker's corners in canvas space. The
                    // loop joins each corner to the next and wraps with % 4 to close the shape, so
                    // four corners are expected.
                    val mappedPoints = currentSticker.mapBounds(null)
                    for (i in mappedPoints.indices) {
                        val point1 = mappedPoints[i]
                        val point2 = mappedPoints[(i + 1) % 4]
                        val x1 = point1.x
                        val y1 = point1.y
                        val x2 = point2.x
                        val y2 = point2.y
                        gridPaint.color = Color.BLACK
                        canvas.drawLine(x1, y1, x2, y2, gridPaint)
                        // Çizgilerin arasına ikinci bir renk ekleyin
                        gridPaint.color = Color.WHITE
                        // The white copy is offset by one unit, so one of the two lines stays
                        // visible over both light and dark content.
                        canvas.drawLine(x1 + 1, y1 + 1, x2 + 1, y2 + 1, gridPaint)
                    }
                }
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }


    private var stickerListener: OnStickerOperationListener? = null


    /**
     * Renders the whole view, background included, into a new ARGB_8888 bitmap of its laid-out
     * size, with drawingDisabled set so the outline is left out. The view needs a non-zero size,
     * since createBitmap rejects zero dimensions.
     */
    val bitmap: Bitmap
        get() {
            val bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawingDisabled = true
            draw(canvas)
            drawingDisabled = false
            return bitmap
        }

    /**
     * Handles selection and double-tap on ACTION_DOWN and ACTION_UP, plus drag and two-finger
     * scale-rotate of the selected sticker while moving. Actions not tested below, such as
     * ACTION_CANCEL, change nothing. Every event is consumed by returning true.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {

        var stickerFound: Sticker? = null
        // Masking with 255 drops the pointer index bits, like actionMasked, so the tests below see
        // 0 down, 1 up, 2 move, 5 pointer down and 6 pointer up.
        val action = motionEvent.action and 255

        if (action == 0) { // ACTION_DOWN
            touchMode = 2

            downPoint = PointF(motionEvent.x / scale, motionEvent.y / scale)
            val selected = currentSticker

            // mid comes from the sticker selected before this touch, because the hit test below
            // has not run yet.
            if (selected == null) {
                mid.set(0f, 0f)
            } else {
                // Map the sticker's local center through its matrix
                val localCenter = selected.pointA
                localCenter.set(selected.width / 2f, selected.height / 2f)
                val centerSrc = selected.centerPoint
                centerSrc.fill(0f)
                centerSrc[0] = localCenter.x
                centerSrc[1] = localCenter.y
                val centerDst = selected.tempPoint
                // mapPoints carries the local center (half width, half height) into canvas space
                // through the sticker's matrix. The sticker's own scratch arrays are reused
                // instead of allocating new ones.
                selected.matrix.mapPoints(centerDst, centerSrc)
                val mappedCenter = selected.pointB
                mappedCenter.set(centerDst[0], centerDst[1])
                mid.set(mappedCenter)
            }

            // These relate the touch to mid; ACTION_POINTER_DOWN overwrites both with the
            // two-finger span and angle.
            val scaledMid = PointF(mid.x / scale, mid.y / scale)
            val downCopy = PointF(downPoint.x, downPoint.y)
            val dx = scaledMid.x - downCopy.x
            val dy = scaledMid.y - downCopy.y
            initialDistance = sqrt((dy * dy + dx * dx).toDouble()).toFloat()
            val x = mid.x / scale - (downPoint.x / scale)
            val y = mid.y / scale - (downPoint.y / scale)
            initialRotation = Math.toDegrees(atan2(y.toDouble(), x.toDouble())).toFloat()

            // Topmost sticker first
            for (sticker in stickerArrayList.reversed()) {
                if (sticker.flipped || !sticker.movable) {
                    continue
                }
                val point = downPoint
                // Undo the sticker's rotation so the hit test is axis-aligned
                val unrotateMatrix = Matrix()
                val stickerMatrix = sticker.matrix
                val matrixValues = sticker.matrixValues
                stickerMatrix.getValues(matrixValues)
                // Matrix index 1 is MSKEW_X and index 0 is MSCALE_X. For a rotation by θ at
                // positive scale s, these are −s·sinθ and s·cosθ, so atan2 gives −θ and the two
                // negations leave setRotate(−θ). At θ = 30°, atan2(−0.5s, 0.866s) = −30°, which
                // undoes the turn.
                val skewY = matrixValues[1].toDouble()
                stickerMatrix.getValues(matrixValues)
                unrotateMatrix.setRotate(-Math.toDegrees(-atan2(skewY, matrixValues[0].toDouble())).toFloat())
                sticker.mapBounds(sticker.handlers)
                val rotatedBoundPoints = sticker.srcPoints
                // The corners and the touch are rotated by the same matrix about the origin. Their
                // relative positions are kept while the box becomes axis-aligned.
                unrotateMatrix.mapPoints(rotatedBoundPoints, sticker.mappedPoints)
                val rotatedBoundList = sticker.touchPoints
                PointUtils.fillPoints(rotatedBoundList, rotatedBoundPoints)
                val touchPoint = sticker.scratchPoint
                touchPoint[0] = point.x
                touchPoint[1] = point.y
                val rotatedTouchPoint = sticker.offsetPoint
                unrotateMatrix.mapPoints(rotatedTouchPoint, touchPoint)
                val rotatedTouch = sticker.pointC
                rotatedTouch.set(rotatedTouchPoint[0], rotatedTouchPoint[1])
                // Corners 0 and 2 are taken as opposite corners. RectF.contains is false unless
                // left < right and top < bottom, so corner 0 must end up above and to the left of
                // corner 2.
                val stickerRect = RectF()
                stickerRect.left = rotatedBoundList[0].x
                stickerRect.top = rotatedBoundList[0].y
                stickerRect.right = rotatedBoundList[2].x
                stickerRect.bottom = rotatedBoundList[2].y
                if (stickerRect.contains(rotatedTouch.x, rotatedTouch.y)) {
                    stickerFound = sticker
                    break
                }
            }

            // A touch on empty space clears the selection, which removes the outline and turns the
            // style setters into no-ops.
            this.currentSticker = stickerFound
            val listener: OnStickerOperationListener? = this.stickerListener
            if (stickerFound != null) {
                if (listener != null) {
                    // Text stickers open FeaturesFragment and drawable stickers open
                    // StickerFragment, while a miss hides the bottom fragment. The listener must
                    // be a TextEditHolder, or this cast throws.
                    val textEditHolder = listener as TextEditHolder
                    if (stickerFound is TextSticker) {
                        textEditHolder.activity.showBottomFragment(FeaturesFragment())
                    } else if (stickerFound is DrawableSticker) {
                        textEditHolder.activity.showBottomFragment(StickerFragment())
                    }
                }
            } else if (listener != null) {
                (listener as TextEditHolder).activity.hideBottomFragment()
            }
            invalidate()

            val selectedSticker = this.currentSticker
            if (selectedSticker != null) {
                // startMatrix and oldMVal are captured after the hit test, so the drag starts from
                // the newly selected sticker and the record compares against it.
                startMatrix.set(selectedSticker.matrix)
                // Keeps ancestors such as scrolling containers from taking the gesture while a
                // sticker is held; ACTION_UP releases this.
                this.getParent().requestDisallowInterceptTouchEvent(true)
            }
            this.currentSticker?.matrix?.getValues(oldMVal)

        } else if (action != 1) { // ACTION_UP
            if (action != 2) { // ACTION_MOVE
                if (action != 5) { // ACTION_POINTER_DOWN
                    if (action == 6) {
                        Log.d("xyz", "onTouchEvent: ACTION_POINTER_UP")

                        touchMode = 1
                    }
                } else {
                    Log.d("xyz", "onTouchEvent: ACTION_POINTER_DOWN")

                    // Both values are measured in unscaled units from pointers 0 and 1 and become
                    // the baseline for the factor and angle on each move.
                    initialDistance = spacing(motionEvent)
                    initialRotation = rotation(motionEvent)
                    if (motionEvent.pointerCount < 2) {
                        mid.set(0f, 0f)
                    } else {
                        val firstX = motionEvent.getX(0)
                        // The midpoint stays in raw pixels, and the move handler divides it by
                        // scale. Pointers at (100,200) and (300,400) give (200,300).
                        val midX = (motionEvent.getX(1) + firstX) / 2.0f
                        val firstY = motionEvent.getY(0)
                        val midY = (motionEvent.getY(1) + firstY) / 2.0f
                        mid.set(midX, midY)
                    }

                    if (currentSticker != null) {
                        touchMode = 3
                    }
                }
            } else {
                Log.d("xyz", "onTouchEvent: ACTION_MOVE")

                // Drag or pinch the current sticker
                when (TouchModeUtils.modeIndex(touchMode)) {
                    1 -> {
                        val matrix = tmpMatrix
                        // Down at (100,100) unscaled and a raw move to (330,150) at scale 1.5 give
                        // (220,100), so the sticker shifts by (120,0) from startMatrix.
                        matrix.set(startMatrix)
                        matrix.postTranslate(
                            motionEvent.x / scale - downPoint.x,
                            motionEvent.y / scale - downPoint.y
                        )

                        currentSticker?.matrix?.set(matrix)
                    }

                    2 -> {
                        val currentSticker = currentSticker
                        if (currentSticker != null) {

                            val distance = spacing(motionEvent)
                            val rotation = rotation(motionEvent)
                            val matrix = tmpMatrix

                            matrix.set(startMatrix)

                            // Factor and angle are both relative to pointer-down and are applied
                            // to startMatrix about mid / scale. A span of 200 growing to 300 gives
                            // a factor of 1.5, and an angle of 10° turning to 40° adds a 30° turn.
                            val scaleFactor = distance / initialDistance
                            matrix.postScale(scaleFactor, scaleFactor, mid.x / scale, mid.y / scale)
                            matrix.postRotate(rotation - initialRotation, mid.x / scale, mid.y / scale)

                            currentSticker.matrix.set(matrix)

                        }
                    }
                }
                invalidate()
            }
        } else {
            Log.d("xyz", "onTouchEvent: ACTION_UP")

            val uptimeMillis = SystemClock.uptimeMillis()
            // Only a gesture whose touchMode is still 2 is tested as a tap, meaning no second
            // pointer landed on a selection.
            if (touchMode == 2) {
                val scaledMoveX = motionEvent.x / scale
                val scaledMoveY = motionEvent.y / scale

                val deltaX = abs(scaledMoveX - downPoint.x)
                val deltaY = abs(scaledMoveY - downPoint.y)
                // Movement and slop are compared in unscaled units: a 24-pixel slop at scale 2
                // allows less than 12 units on each axis.
                if (deltaX < this.touchSlop / scale && deltaY < this.touchSlop / scale) {
                    touchMode = 5
                    // lastTapTime comes from the previous ACTION_UP of any gesture. Only this
                    // second release has to be a tap.
                    if ((uptimeMillis - lastTapTime) < doubleTapTimeout) {
                        val tappedSticker = currentSticker
                        if (tappedSticker != null) {
                            val stickerListenerLocal = stickerListener
                            if (stickerListenerLocal != null) {
                                val textEditHolder = stickerListenerLocal as TextEditHolder
                                val activity = textEditHolder.activity
                                if (tappedSticker is TextSticker) {
                                    val state = textEditHolder.state
                                    if (!state.element) {
                                        val dialog = TextEditDialog(activity)
                                        // Setting the flag before showing the dialog makes further
                                        // double taps skip creating another one until something
                                        // resets state.element.
                                        state.element = true
                                        dialog.show()
                                        val text = tappedSticker.text
                                        val editText = dialog.binding.editText
                                        editText.setText(text)
                                        // The cursor goes after the last character, and the
                                        // callback receives the sticker, the activity and the
                                        // shared state.
                                        editText.setSelection(text.length)
                                        dialog.listener = TextEditCallback(tappedSticker, activity, state)
                                    }
                                } else if (tappedSticker is DrawableSticker) {
                                    activity.showBottomFragment(StickerFragment())
                                }
                            }
                        }
                    }
                }
            }
            // Updated on every release, tap or not. Resetting touchMode to 1 means the tap value 5
            // lasts only within this handler.
            lastTapTime = uptimeMillis
            touchMode = 1
            this.getParent().requestDisallowInterceptTouchEvent(false)

            val releasedSticker = currentSticker
            if (releasedSticker != null) {
                val newValues = FloatArray(9)
                releasedSticker.matrix.getValues(newValues)
                val old = oldMVal
                // oldMVal is copied because the same array is overwritten at the next ACTION_DOWN,
                // while newValues is a fresh array each time.
                val previousValues = floatArrayOf(
                    old[0], old[1], old[2],
                    old[3], old[4], old[5],
                    old[6], old[7], old[8]
                )

                val stickerIndex = stickerArrayList.indexOf(currentSticker)

                val operationType = OperationType.TRS
                val previousData = arrayListOf<Any>(previousValues)
                val newData = arrayListOf<Any>(newValues)

                // A TRS record is made on every release while a sticker is selected, even if the
                // matrix did not change.
                operationRecorder.record(stickerIndex, operationType, previousData, newData)
            }
        }
        Log.d("xyz", "onTouchEvent: ")

        return true
    }

    /**
     * Only assigns the selection; it neither redraws nor notifies the listener.
     */
    fun setCurrentSticker(sticker: Sticker) {
        currentSticker = sticker
    }

    /**
     * Gets the target sticker's alignment attribute. Null if current sticker is not a textsticker.
     *
     * @return
     */
    val alignment: Layout.Alignment?
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) {
                (currentSticker as TextSticker?)?.alignment
            } else {
                null
            }
        }

    /**
     * Returns the outline paint's color, which setTextColor sets, or 0 when no TextSticker is
     * selected.
     */
    fun getTextColor(): Int {
        val currentSticker = this.currentSticker
        return if (currentSticker is TextSticker) currentSticker.outlinePaint.color else 0
    }

    /**
     * Sets the fill color of the current TextSticker's inner paint.
     */
    fun setTextColor(color: Int) {
        val currentSticker = this.currentSticker
        if (currentSticker is TextSticker) {
            // Both paints are copied before the change, so the TEXT_AND_INNER_PAINT record holds
            // separate before and after states instead of the live paints.
            val textPaintBackup = TextPaint(currentSticker.textPaint)
            val outlinePaintBackup = TextPaint(currentSticker.outlinePaint)

            // Sets outlined to 1 and makes the outline paint a solid fill of the new color;
            // textPaint keeps its own color and style.
            currentSticker.outlined = 1
            val textPaintBg =
                currentSticker.outlinePaint

            textPaintBg.setColor(color)
            textPaintBg.setStyle(Paint.Style.FILL)
            invalidate()
            val index = stickerArrayList.indexOf(currentSticker)
            val operationType = OperationType.TEXT_AND_INNER_PAINT

            operationRecorder.record(
                index,
                operationType,
                arrayListOf(textPaintBackup, outlinePaintBackup),
                arrayListOf(
                    TextPaint(currentSticker.textPaint),
                    TextPaint(currentSticker.outlinePaint)
                )
            )
        }
    }

    /**
     * The value is kept in the sticker's letterSpacing field and passed as the radius argument of
     * setShadowLayer. Each of the four shadow setters rebuilds the layer from letterSpacing,
     * lineSpread, shadowRadius and textColor, so changing one keeps the other three. Only
     * textPaint gets the shadow.
     */
    var textShadowOpacity: Float
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) currentSticker.letterSpacing else 0f
        }
        set(progress) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                currentSticker.letterSpacing = progress
                currentSticker.textPaint.setShadowLayer(
                    progress,
                    currentSticker.lineSpread,
                    currentSticker.shadowRadius,
                    currentSticker.textColor
                )
                invalidate()
            }
        }


    /**
     * Kept in the sticker's textColor field, which every shadow setter passes as the shadow color.
     */
    var shadowColor: Int
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) currentSticker.textColor else 0
        }
        set(console) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                currentSticker.textColor = console
                currentSticker.textPaint.setShadowLayer(
                    currentSticker.letterSpacing,
                    currentSticker.lineSpread,
                    currentSticker.shadowRadius,
                    console
                )
                invalidate()
            }
        }

    /**
     * Kept in lineSpread, which every shadow setter passes as the dx offset.
     */
    var shadowHorizontal: Float
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) currentSticker.lineSpread else 0f
        }
        set(shadowX_) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                val currentSticker = currentSticker as TextSticker?
                currentSticker!!.lineSpread = shadowX_
                currentSticker.textPaint.setShadowLayer(
                    currentSticker.letterSpacing,
                    shadowX_,
                    currentSticker.shadowRadius,
                    currentSticker.textColor
                )
                invalidate()
            }
        }

    /**
     * Kept in shadowRadius, which every shadow setter passes as the dy offset.
     */
    var shadowVertical: Float
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) currentSticker.shadowRadius else 0f
        }
        set(shadowY_) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                currentSticker.shadowRadius = shadowY_
                currentSticker.textPaint.setShadowLayer(
                    currentSticker.letterSpacing,
                    currentSticker.lineSpread,
                    shadowY_,
                    currentSticker.textColor
                )
                invalidate()
            }
        }
    var textBackgroundColor: Int
        get() {
            val currentSticker = this.currentSticker
            // −0x1 is the int 0xFFFFFFFF, opaque white, reported when no TextSticker is selected.
            return if (currentSticker is TextSticker) currentSticker.backgroundPaint.color else -0x1
        }
        set(progress) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                val currentSticker = currentSticker as TextSticker?
                var oldColor = currentSticker!!.backgroundPaint.color
                // Sets backgrounded to 1, as addSticker does, then stores the color; the old and
                // new colors are recorded as TEXT_BG.
                currentSticker.backgrounded = 1
                val textPaint =
                    currentSticker.backgroundPaint
                textPaint.color = progress
                val index = stickerArrayList.indexOf(currentSticker)
                val operationType = OperationType.TEXT_BG
                var newColor = textPaint.color
                operationRecorder.record(
                    index,
                    operationType,
                    arrayListOf(oldColor),
                    arrayListOf(newColor)
                )

                invalidate()
            }
        }

    /**
     * The effect hue is only stored in the effect sticker's pendingWidth; this view does not apply
     * it to any paint.
     */
    fun setEffectHue(hue: Int) {
        effectSticker?.pendingWidth = hue
    }

    fun getEffectHue(): Int {
        return effectSticker?.pendingWidth ?: 0
    }

    /**
     * Sets only the sticker's alpha field, while setEffectOpacity sets both that field and the
     * paint alpha.
     */
    fun setEffectAlpha(alpha: Int) {
        effectSticker?.alpha = alpha
    }

    fun getEffectAlpha(): Int {
        return effectSticker?.alpha ?: 0
    }

    /**
     * Does nothing before setEffect has created the effect sticker; opacity is a paint alpha from
     * 0 to 255.
     */
    fun setEffectOpacity(opacity: Int) {
        effectSticker?.let {
            val paint = it.paint
            with(paint) {
                alpha = opacity
            }
            it.alpha = opacity
            invalidate()
        }
    }

    /**
     * Returns null, not 0, when there is no effect sticker.
     */
    fun getEffectOpacity() = effectSticker?.alpha


    /**
     * Gets current TextSticker's typeface
     */
    val typeface: Typeface?
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) (currentSticker as TextSticker?)?.textPaint?.typeface else null
        }

    fun getDrawableHue(): Int {
        val currentSticker = this.currentSticker
        return if (currentSticker is DrawableSticker) currentSticker.pendingWidth else 0
    }

    /**
     * The value is used as a ColorMatrix saturation: 0 gives grayscale, 1 leaves colors unchanged
     * and values above 1 strengthen them. It is stored in pendingWidth for getDrawableHue and
     * applied as the paint's color filter.
     */
    fun setDrawableHue(hue: Int) {
        colorMatrix.setSaturation(hue.toFloat())
        val currentSticker = this.currentSticker
        if (currentSticker is DrawableSticker) {
            val currentSticker = currentSticker as DrawableSticker?
            currentSticker?.pendingWidth = hue
            val colorMatrix =
                currentSticker?.colorMatrix
            colorMatrix?.setSaturation(hue.toFloat())
            currentSticker?.paint?.colorFilter = ColorMatrixColorFilter(colorMatrix!!)
        }
        invalidate()
    }

    fun getDrawableOpacity(): Int {
        val currentSticker = this.currentSticker
        return if (currentSticker is DrawableSticker) currentSticker.alpha else 0
    }

    /**
     * Sets both the paint alpha and the sticker's alpha field, so getDrawableOpacity reads the
     * same value back.
     */
    fun setDrawableOpacity(opacity: Int) {
        val currentSticker = this.currentSticker
        if (currentSticker is DrawableSticker) {
            val currentSticker = currentSticker as DrawableSticker?
            currentSticker?.paint?.alpha = opacity
            currentSticker?.alpha = opacity
        }
        invalidate()
    }

    fun getDrawableShadow(): Int {
        val currentSticker = this.currentSticker
        return if (currentSticker is DrawableSticker) currentSticker.pendingX else 0
    }

    /**
     * Only stored in pendingX; this view draws no shadow from it.
     */
    fun setDrawableShadow(shadow: Int) {
        val currentSticker = this.currentSticker
        if (currentSticker is DrawableSticker) {
            val currentSticker = currentSticker as DrawableSticker?
            currentSticker?.pendingX = shadow
        }
        invalidate()
    }

    fun getDrawableColor(): Int {
        val currentSticker = this.currentSticker
        return if (currentSticker is DrawableSticker) currentSticker.pendingHeight else 0
    }

    /**
     * Only stored in pendingHeight; nothing in this view applies it.
     */
    fun setDrawableColor(color: Int) {
        val currentSticker = this.currentSticker
        if (currentSticker is DrawableSticker) {
            val currentSticker = currentSticker as DrawableSticker?
            currentSticker?.pendingHeight = color
        }
        invalidate()
    }

    /**
     * Word spacing goes on both paints; the getter reads it from textPaint.
     */
    fun setWordSpacing(word: Float) {
        val currentSticker = this.currentSticker
        if (currentSticker is TextSticker) {
            val currentSticker = currentSticker as TextSticker?
            currentSticker?.textPaint?.setWordSpacing(word)
            currentSticker?.outlinePaint?.setWordSpacing(word)
            invalidate()
        }
    }
    fun getWordSpacing(): Float {
        val currentSticker = this.currentSticker
        return if (currentSticker is TextSticker) {
            val currentSticker = currentSticker as TextSticker?
            currentSticker?.textPaint?.getWordSpacing()!!
        } else {
            0.0f
        }
    }

    /**
     * Paint letter spacing is in ems, and this property exposes it times 100: setting 5 stores
     * 0.05 em on both paints, and reading returns 5 again.
     */
    var letterSpacing: Float
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) (currentSticker as TextSticker?)?.textPaint?.getLetterSpacing()!! * 100 else 0f
        }
        set(value_) {
            var value = value_
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                val currentSticker = currentSticker as TextSticker?
                value /= 100f
                currentSticker?.outlinePaint?.setLetterSpacing(value)
                currentSticker?.textPaint?.setLetterSpacing(value)
                invalidate()
            }
        }


    var lineSpacing: Float
        /**
         * Gets the lineSpacing attribute of the current TextSticker, or 0 when current sticker is not a TextSticker.
         *
         * @return -
         */
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) {
                // The inverse of the setter: a multiplier of 1.5 reads as 10.
                20f * (currentSticker.lineSpacingMultiplier - 1)
            } else {
                0f
            }
        }
        /**
         * Sets the line spacing. Will do nothing if current sticker is not a TextSticker.
         *
         * @param lineSpacing The line spacing you want to set.
         */
        set(lineSpacing_) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                // Maps the value to a multiplier: 0 gives 1.0, 10 gives 1.5 and −20 gives 0. The
                // same number is also written to lineSpacingExtra.
                val lineSpacing = lineSpacing_ / 20f + 1f
                currentSticker.lineSpacingMultiplier = lineSpacing
                currentSticker.lineSpacingExtra = lineSpacing
                invalidate()
            }
        }
    /**
     * Alpha from 0 to 255 applied to both paints; the getter reads textPaint only.
     */
    var textOpacity: Int
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) (currentSticker as TextSticker?)?.textPaint?.getAlpha()!! else 0
        }
        set(alpha) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                val currentSticker = currentSticker as TextSticker?
                currentSticker?.textPaint?.setAlpha(alpha)
                currentSticker?.outlinePaint?.setAlpha(alpha)
                invalidate()
            }
        }
    var textSize: Float
        /**
         * Gets current TextSticker's text size in sp
         *
         * @return -
         */
        get() {
            // The pixel size is truncated to an int before dividing by scaledDensity. So 15 sp at
            // 2.625, which is 39.375 px, reads back as 39 / 2.625 ≈ 14.86.
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) {
                (currentSticker as TextSticker?)!!.textPaint.getTextSize()
                    .toInt() / Resources.getSystem().displayMetrics.scaledDensity
            } else {
                0f
            }
        }
        /**
         * Sets current TextSticker's text size in sp
         *
         * @param textSize -
         */
        set(textSize) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                val currentSticker = currentSticker as TextSticker?
                currentSticker?.clicked = false
                // Converts sp to pixels with the system scaledDensity (16 sp at 2.625 gives 42 px)
                // and sets it on both paints; clicked is also set to false.
                val px = textSize * Resources.getSystem().displayMetrics.scaledDensity
                currentSticker?.textPaint?.setTextSize(px)
                currentSticker?.outlinePaint?.setTextSize(px)
                invalidate()
            }
        }


    /**
     * Gets the stroke size of current TextSticker's text paint
     *
     * @return stroke size
     */
    var textStrokeSize: Float
        get() {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                val currentSticker = currentSticker as TextSticker?
                return currentSticker?.textPaint?.getStrokeWidth()!!
            }
            return 0f
        }
        set(stroke) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                val currentSticker = currentSticker as TextSticker?
                val textPaint =
                    currentSticker?.textPaint
                // Only textPaint changes. A width of 0 switches it to FILL_AND_STROKE, and any
                // other width to STROKE, which draws outlines only.
                textPaint?.setStrokeWidth(stroke)
                textPaint?.setStyle(if (stroke == 0f) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE)
                invalidate()
            }
        }

    /**
     * Gets current TextSticker's stroke color
     *
     * @return stroke color
     */
    /**
     * Sets the color of target TextSticker's text paint
     *
     * @param strokeColor stroke color
     */
    var textStrokeColor: Int
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) {
                // Returns textPaint's color; the color set by setTextColor is on outlinePaint, as
                // getTextColor shows.
                currentSticker?.textPaint?.getColor()!!
            } else {
                0
            }
        }
        set(strokeColor) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                val currentSticker = currentSticker as TextSticker?
                val textPaint =
                    currentSticker?.textPaint
                textPaint?.setColor(strokeColor)
                invalidate()
            }
        }

    /**
     * Returns the same flag as getFontFakeBold.
     */
    fun getStyleBold(): Boolean {
        val currentSticker = this.currentSticker
        return if (currentSticker is TextSticker) {
            val currentSticker = currentSticker as TextSticker?
            currentSticker?.textPaint?.isFakeBoldText!!
        } else {
            false
        }
    }

    fun getFontFakeBold(): Boolean {
        val currentSticker = this.currentSticker
        return if (currentSticker is TextSticker) currentSticker.textPaint.isFakeBoldText else false
    }

    fun getStyleUnderline(): Boolean {
        val currentSticker = this.currentSticker
        return if (currentSticker is TextSticker) currentSticker.textPaint.isUnderlineText else false
    }

    /**
     * Underline goes on textPaint only, and the flags before and after are recorded as
     * TEXT_UNDERLINE.
     */
    fun setStyleUnderline(flag: Boolean) {
        val currentSticker = this.currentSticker
        if (currentSticker is TextSticker) {
            val textPaint =
                currentSticker.textPaint
            // The previous value is read before the change.
            var previousData = arrayListOf(textPaint.isUnderlineText)
            textPaint.setUnderlineText(flag)
            invalidate()
            val flag_ = textPaint.isUnderlineText
            val stickerIndex = stickerArrayList.indexOf(currentSticker)
            val operationType = OperationType.TEXT_UNDERLINE
            var newData = arrayListOf(flag_)
            operationRecorder.record(stickerIndex, operationType, previousData, newData)
        }
    }

    /**
     * Applies to both paints, unlike setStyleUnderline, and records TEXT_BOLD.
     */
    fun setFontFakeBold(flag: Boolean) {
        val currentSticker = this.currentSticker
        if (currentSticker is TextSticker) {
            // The previous value is read before the change; the new one from the paint after it.
            val previousData = arrayListOf(currentSticker.textPaint.isFakeBoldText)
            currentSticker.textPaint.setFakeBoldText(flag)
            currentSticker.outlinePaint.setFakeBoldText(flag)
            invalidate()
            val stickerIndex = stickerArrayList.indexOf(currentSticker)
            val operationType = OperationType.TEXT_BOLD
            val newData = arrayListOf(currentSticker.textPaint.isFakeBoldText)
            operationRecorder.record(stickerIndex, operationType, previousData, newData)
        }
    }

    /**
     * Returns the outline paint, the one setTextColor fills. The cast throws when no TextSticker
     * is selected, including when the selection is null.
     */
    fun getInnerPaint(): TextPaint {
        val currentSticker = this.currentSticker
        return (currentSticker as TextSticker).outlinePaint
    }

    /**
     * Same cast and failure as getInnerPaint, but returns textPaint, the paint that the stroke and
     * shadow setters change.
     */
    fun getTextPaint(): TextPaint {
        val currentSticker = this.currentSticker
        return (currentSticker as TextSticker).textPaint
    }

    /**
     * Horizontal text skew on both paints; negative values slant to the right, and −0.25 is the
     * slant Android uses for fake italic. The setter records the old skew, read from textPaint,
     * and the new one as TEXT_ITALIC.
     */
    var italicValue: Float
        get() {
            val currentSticker = this.currentSticker
            return if (currentSticker is TextSticker) {
                val currentSticker = currentSticker as TextSticker?
                currentSticker?.textPaint?.getTextSkewX()!!
            } else {
                0f
            }
        }
        set(value) {
            val currentSticker = this.currentSticker
            if (currentSticker is TextSticker) {
                val oldSkew = currentSticker.textPaint.getTextSkewX()
                currentSticker.textPaint.setTextSkewX(value)
                currentSticker.outlinePaint.setTextSkewX(value)
                invalidate()
                val stickerIndex = stickerArrayList.indexOf(currentSticker)
                val operationType = OperationType.TEXT_ITALIC
                val previousData = arrayListOf(oldSkew)
                val newData = arrayListOf(value)
                operationRecorder.record(stickerIndex, operationType, previousData, newData)
            }
        }

}
