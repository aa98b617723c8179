/*
 * Base for stickers placed by a shared Matrix. Subclasses supply width, height and draw, and
 * mapBounds turns the box (0,0)-(width,height) into its four transformed corners. The float arrays
 * and point lists are allocated once per instance and reused. Each mapBounds call therefore
 * overwrites cornerPoints, dstPoints and mappedPoints, and it replaces handlers when no list is
 * passed.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

import utils.PointUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class Sticker {

    public boolean flipped;
    public final boolean movable;

    public final Matrix matrix;

    public final float[] matrixValues;

    public final float[] centerPoint;

    public final float[] dstPoints;

    public final float[] mappedPoints;

    public final float[] srcPoints;

    public final float[] tempPoint;

    public final float[] scratchPoint;

    public final float[] offsetPoint;

    public final ArrayList<PointF> cornerPoints;

    public final ArrayList<PointF> handlers;

    public final ArrayList<PointF> touchPoints;

    public final PointF pointA;

    public final PointF pointB;

    public final PointF pointC;

    public Sticker() {
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        this.movable = true;
        // A 3x3 matrix has nine values, and each eight-float array holds four x,y pairs.
        this.matrixValues = new float[9];
        this.centerPoint = new float[2];
        this.dstPoints = new float[8];
        this.mappedPoints = new float[8];
        this.srcPoints = new float[8];
        this.tempPoint = new float[2];
        this.scratchPoint = new float[2];
        this.offsetPoint = new float[2];
        this.cornerPoints = new ArrayList<>();
        this.handlers = new ArrayList<>();
        this.touchPoints = new ArrayList<>();
        this.pointA = new PointF();
        this.pointB = new PointF();
        this.pointC = new PointF();
    }

    // Maps the four corners of the sticker through its matrix into the given list, or into handlers if none is given
    public final ArrayList<PointF> mapBounds(ArrayList<PointF> points) {
        ArrayList<PointF> corners = this.cornerPoints;
        corners.clear();
        // In screen coordinates the corners run clockwise from the top-left, and the mapped pairs
        // keep that order.
        corners.add(new PointF(0.0f, 0.0f));
        corners.add(new PointF((float) getWidth(), 0.0f));
        corners.add(new PointF((float) getWidth(), (float) getHeight()));
        corners.add(new PointF(0.0f, (float) getHeight()));
        float[] dst = this.dstPoints;
        Intrinsics.checkNotNullParameter(dst, "dst");
        Arrays.fill(dst, 0, dst.length, 0.0f);
        Iterator it = corners.iterator();
        int index = 0;
        // Corners are packed as x0,y0,x1,y1 and so on: for a 100x40 sticker, dst becomes 0,0,
        // 100,0, 100,40, 0,40.
        while (it.hasNext()) {
            PointF corner = (PointF) it.next();
            int next = index + 1;
            dst[index] = corner.x;
            index = next + 1;
            dst[next] = corner.y;
        }
        Matrix matrix = this.matrix;
        float[] mapped = this.mappedPoints;
        // mapPoints writes the transformed pairs into mapped; with an identity matrix, mapped
        // equals dst.
        matrix.mapPoints(mapped, dst);
        ArrayList<PointF> target = this.handlers;
        // A null argument selects the reused handlers list; both returns give the list that was
        // filled.
        if (points != null) {
            target = points;
        }
        PointUtils.fillPoints(target, mapped);
        if (points != null) {
            return points;
        }
        return target;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getHeight();

    public abstract int getWidth();
}
