/*
 * Renders a text string as a sticker whose size comes from its laid-out text. Each draw rebuilds
 * the text and outline layouts through createLayout, which measures the text at screen width to
 * find its widest line and then lays it out again at that width. draw stores the widest line and
 * the layout height as the sticker size. Under the sticker matrix it then paints a background
 * drawable, an optional rounded background and the text, and it adds the outline layer when
 * outlined is 1. getWidth and getHeight report only what the last draw stored, so both are 0
 * before the first draw.
 */
package sticker;

import compat.LayoutCompat;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.text.DynamicLayout;
import android.text.Layout.Alignment;
import android.text.TextPaint;
import android.util.Log;

import tuple.TextSizePair;
import kotlin.jvm.internal.Intrinsics;

public final class TextSticker extends Sticker {

    /**
     * backgrounded and outlined act as flags: only the value 1 turns each layer on.
     */
    public int backgrounded;
    public boolean clicked;
    public int outlined;

    public String text;

    public final TextPaint backgroundPaint;

    public final TextPaint textPaint;

    public final TextPaint outlinePaint;

    public final Rect bounds;

    public final RectF backgroundRect;

    public final ShapeDrawable backgroundDrawable;
    public DynamicLayout measureLayout;
    public float textHeight;
    public float textWidth;
    public DynamicLayout layout;

    public DynamicLayout outlineLayout;
    public float lineSpacingExtra;
    public float lineSpacingMultiplier;
    public float letterSpacing;
    public float shadowRadius;
    public float lineSpread;

    public Alignment alignment;
    public int textColor;

    public TextSticker(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.lineSpacingMultiplier = 1.0f;
        this.lineSpacingExtra = 1.0f;
        this.textColor = Color.BLACK;
        this.alignment = Alignment.ALIGN_NORMAL;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        this.backgroundPaint = textPaint;
        TextPaint textPaint2 = new TextPaint();
        textPaint2.setAntiAlias(true);
        // Text size is 50 scaled pixels converted with the system scaledDensity, so it follows the
        // font-size setting; at scaledDensity 2.0 it is 100 px.
        textPaint2.setTextSize(Resources.getSystem().getDisplayMetrics().scaledDensity * 50.0f);
        textPaint2.setTypeface(Typeface.DEFAULT);
        this.textPaint = textPaint2;
        TextPaint textPaint3 = new TextPaint();
        textPaint3.setAntiAlias(true);
        // The outline paint gets the same size, so the outline layout can use the width measured
        // with textPaint.
        textPaint3.setTextSize(Resources.getSystem().getDisplayMetrics().scaledDensity * 50.0f);
        this.outlinePaint = textPaint3;
        this.bounds = new Rect();
        this.backgroundRect = new RectF();
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setShape(new RectShape());
        // Intrinsic size is 200 by 50 dp converted with density, and color 0 makes its paint fully
        // transparent.
        shapeDrawable.setIntrinsicWidth((int) (200.0f * Resources.getSystem().getDisplayMetrics().density));
        shapeDrawable.setIntrinsicHeight((int) (50.0f * Resources.getSystem().getDisplayMetrics().density));
        shapeDrawable.getPaint().setColor(0);
        this.backgroundDrawable = shapeDrawable;
    }

    @Override
    public final int getHeight() {
        return (int) this.textHeight;
    }

    @Override
    public final int getWidth() {
        return (int) this.textWidth;
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Both layouts are rebuilt on every draw, and each rebuild measures the text again, so
        // changes to text or paint show on the next frame.
        this.layout = createLayout(this.textPaint);
        this.outlineLayout = createLayout(this.outlinePaint);
        DynamicLayout dynamicLayout = this.layout;
        Rect rect = this.bounds;
        Matrix matrix = this.matrix;
        if (dynamicLayout != null) {
            int lineCount = dynamicLayout.getLineCount();
            this.textHeight = (float) dynamicLayout.getHeight();
            this.textWidth = 0.0f;
            int i = 0;
            while (true) {
                if (i >= lineCount) {
                    break;
                }
                this.textWidth = Math.max(this.textWidth, dynamicLayout.getLineWidth(i));
                i++;
            }
            Log.d("TextSticker", "drawX: text " + this.textWidth + " " + this.textHeight);
            rect.set(0, 0, (int) this.textWidth, (int) this.textHeight);
            RectF rectF = this.backgroundRect;
            // The floats pass through int to match rect, so 180.6 becomes 180.
            rectF.set(0.0f, 0.0f, (float) ((int) this.textWidth), (float) ((int) this.textHeight));
            Log.d("TextSticker", "drawX: " + rect.left + " " + rect.right + " " + ((int) this.textWidth) + " " + ((int) this.textHeight));
            // Each layer has its own save, concat and restore, so the matrix applies once per
            // layer and the canvas is restored even if drawing throws.
            int save = canvas.save();
            canvas.concat(matrix);
            ShapeDrawable shapeDrawable = this.backgroundDrawable;
            try {
                shapeDrawable.setBounds(rect);
                shapeDrawable.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
            int saveText = canvas.save();
            canvas.concat(matrix);
            try {
                if (this.backgrounded == 1) {
                    // The 10-pixel corner radius is in sticker space, so the matrix scales it
                    // along with the rect.
                    canvas.drawRoundRect(rectF, 10.0f, 10.0f, this.backgroundPaint);
                }
                dynamicLayout.draw(canvas);
            } finally {
                canvas.restoreToCount(saveText);
            }
        }
        // The outline layer is drawn after the text and backgrounds, and so lies over them.
        if (this.outlined == 1) {
            int saveOutline = canvas.save();
            canvas.concat(matrix);
            try {
                DynamicLayout outline = this.outlineLayout;
                Intrinsics.checkNotNull(outline);
                outline.draw(canvas);
            } finally {
                canvas.restoreToCount(saveOutline);
            }
        }
    }

    // Lays the text out at screen width and returns the widest line and the layout height
    public final TextSizePair measure() {
        TextPaint textPaint = this.textPaint;
        // At full screen width, lines break only at explicit newlines or where a line would exceed
        // the screen.
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (Build.VERSION.SDK_INT >= 28) {
            this.measureLayout = LayoutCompat.configure(DynamicLayout.Builder.obtain(this.text, textPaint, widthPixels).setAlignment(Alignment.ALIGN_NORMAL).setLineSpacing(this.lineSpacingMultiplier, this.lineSpacingExtra)).build();
        }
        DynamicLayout dynamicLayout = new DynamicLayout(this.text, textPaint, widthPixels, Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier, this.lineSpacingExtra, true);
        this.measureLayout = dynamicLayout;
        int lineCount = dynamicLayout.getLineCount();
        int height = 0;
        float maxWidth = 0.0f;
        for (int i = 0; i < lineCount; i++) {
            maxWidth = Math.max(maxWidth, dynamicLayout.getLineWidth(i));
        }
        DynamicLayout current = this.measureLayout;
        if (current != null) {
            height = current.getHeight();
        }
        // Width is rounded up to whole pixels, so the widest line fits: 312.2 gives 313.
        return new TextSizePair((int) Math.ceil(maxWidth), height);
    }

    public final DynamicLayout createLayout(TextPaint textPaint) {
        Log.d("TextSticker", "getDynamicLayout: " + this.textWidth + " clicked: " + this.clicked);
        // The widest measured line becomes the layout width. Because measure rounds it up, that
        // line still fits: a 312.2 px line gives a layout 313 px wide.
        int intValue = ((Number) measure().first).intValue();
        // API 28 and above use the builder with LayoutCompat.configure applied; older versions
        // pass the same fields to the constructor, with font padding included.
        if (Build.VERSION.SDK_INT >= 28) {
            DynamicLayout build = LayoutCompat.configure(DynamicLayout.Builder.obtain(this.text, textPaint, intValue).setAlignment(this.alignment).setLineSpacing(this.lineSpacingMultiplier, this.lineSpacingExtra)).build();
            Intrinsics.checkNotNullExpressionValue(build, "obtain(text, paint, widt…\n                .build()");
            return build;
        }
        return new DynamicLayout(this.text, textPaint, intValue, this.alignment, this.lineSpacingMultiplier, this.lineSpacingExtra, true);
    }
}
