/*
 * Robolectric tests that drive a real editor activity on a blank photo and check the sticker
 * canvas. They cover the sticker panel's folder grid and how its SVG cells are sized, adding and
 * selecting stickers, hit testing under rotation, one- and two-finger gestures, and editing text
 * by double tap. Helpers build raw multi-pointer MotionEvents and advance the main looper's clock
 * between taps, so timing alone decides single versus double taps. The canvas's private operation
 * recorder is read by reflection to check what each action recorded. Every test starts from a
 * fresh editor built in startEditor.
 */
package com.velnonor.libraries.sticker;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.sticker.StickerFragment;
import app.picker.PickerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.photo_lab.photo_maker_editor.R;
import com.velnonor.photo_editor.screens.editor.EditorActivity;

import features.FeaturesFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import operation.OperationType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.TextSticker;
import operation.OperationRecorder;

/** The sticker panel, and selection, gestures, text editing and the recorder on the canvas. */
@RunWith(RobolectricTestRunner.class)
public class StickerCanvasTest {
    private EditorActivity editor;
    private CanvasView canvas;
    /**
     * Centre of the laid-out canvas. The tests below treat added stickers as centred here and aim
     * taps and gestures relative to it.
     */
    private float cx;
    private float cy;

    @Before
    public void startEditor() throws Exception {
        // A blank 400x300 PNG in the cache gives the editor a real file to open. Its content does
        // not matter to these tests.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("1122", photo.getPath());
        // setup() takes the activity through create, start and resume, so the canvas has been
        // measured and its width and height are known by the next lines.
        editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        canvas = editor.binding.photoView;
        cx = canvas.getWidth() / 2f;
        cy = canvas.getHeight() / 2f;
    }

    /** Opens the sticker panel, taps the folder's tab and waits for the cells' bitmaps, by file name. */
    private Map<String, Bitmap> openFolder(String folder) throws Exception {
        editor.binding.btnSticker.performClick();
        TabLayout tabs = editor.findViewById(R.id.tab_layout);
        // Every tab whose text matches is clicked. An unknown folder name clicks none.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (folder.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        RecyclerView grid = editor.binding.bottomContainer.findViewById(R.id.color_recycler_view);
        // Cell i is paired with names[i], which assumes the grid's children sit in adapter order
        // with none scrolled away.
        String[] names = (String[]) ((PickerAdapter) grid.getAdapter()).stickers;
        Map<String, Bitmap> cells = new HashMap<>();
        // Cells get their bitmaps later, so the loop idles the main looper and sleeps. It gives up
        // after 300 rounds of 20 ms, about six seconds.
        for (int round = 0; round < 300 && cells.size() < names.length; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i)).getDrawable() instanceof BitmapDrawable shown) {
                    cells.put(names[i], shown.getBitmap());
                }
            }
        }
        // Fails if any cell still has no bitmap after the wait.
        assertEquals(names.length, cells.size());
        return cells;
    }

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    private List<?> records() throws Exception {
        // operationRecorder is private on the canvas, so reflection reads it and returns the
        // recorder's own records field.
        java.lang.reflect.Field field = CanvasView.class.getDeclaredField("operationRecorder");
        field.setAccessible(true);
        return ((OperationRecorder) field.get(canvas)).records;
    }

    private OperationRecorder.Record lastRecord() throws Exception {
        List<?> records = records();
        // Throws if nothing has been recorded yet.
        return (OperationRecorder.Record) records.get(records.size() - 1);
    }

    private Sticker picture(int width, int height) {
        // A blank bitmap of the given size, with the canvas's resources for density. The tests
        // below rely on addSticker centring it on (cx, cy).
        Sticker sticker = new DrawableSticker(new BitmapDrawable(canvas.getResources(), Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        canvas.addSticker(sticker);
        return sticker;
    }

    /** One event with a pointer at each (x, y) pair. */
    private void touch(int action, float... xy) {
        // Pointer i gets id i. An odd trailing value is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are the same for every event. The trailing arguments give no
        // meta state, buttons, device, edge flags, source or flags, and a precision of 1.
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // Idling runs whatever the canvas posted in reaction, such as panel changes, before the
        // test checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, after waiting the given time since the last one. */
    private void tap(int afterMillis, float x, float y) {
        // Advancing the clock first sets the gap since the previous tap. A long gap keeps this tap
        // single, while a short one lets it pair with the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(afterMillis));
        touch(ACTION_DOWN, x, y);
        touch(ACTION_UP, x, y);
    }

    private void doubleTap(float x, float y) {
        // The 500 ms lead keeps the pair from joining an earlier tap. The 100 ms gap falls inside
        // the platform's default double-tap timeout of 300 ms.
        tap(500, x, y);
        tap(100, x, y);
    }

    private Fragment panel() {
        // Null when the bottom container holds no fragment.
        return editor.getFragmentManager().findFragmentById(R.id.bottom_container);
    }

    private static float[] values(Sticker sticker) {
        // Indices follow Matrix: MSCALE_X 0, MSKEW_X 1, MTRANS_X 2, MSKEW_Y 3, MSCALE_Y 4,
        // MTRANS_Y 5.
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        return values;
    }

    @Test
    public void aTappedCellIsAddedCentredAndSelectedAndSaveClosesThePanel() throws Exception {
        Map<String, Bitmap> cells = openFolder("shapes");
        Bitmap star = cells.get("star.svg"); // only a viewBox
        assertEquals("120x120", size(cells.get("circle.svg")));
        assertEquals("512x512", size(star));
        assertEquals(0xFFE91E63, cells.get("circle.svg").getPixel(60, 60));
        assertEquals(0xFFFFC107, star.getPixel(256, 256));
        assertEquals(0, star.getPixel(5, 5));

        RecyclerView grid = editor.binding.bottomContainer.findViewById(R.id.color_recycler_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Finds the star's cell by bitmap identity rather than by its position.
            if (((BitmapDrawable) ((ImageView) grid.getChildAt(i)).getDrawable()).getBitmap() == star) {
                grid.getChildAt(i).performClick();
            }
        }
        Sticker added = canvas.getStickerArrayList().get(0);
        assertSame(added, canvas.currentSticker);
        assertSame(star, ((BitmapDrawable) ((DrawableSticker) added).drawable).getBitmap());
        // The 512-wide star centred at cx has its left edge 256 to the left; the half-pixel
        // tolerance covers rounding.
        assertEquals(cx - 256, values(added)[Matrix.MTRANS_X], 0.5f);
        assertEquals(cy - 256, values(added)[Matrix.MTRANS_Y], 0.5f);
        OperationRecorder.Record record = lastRecord();
        assertEquals(0, record.index);
        assertEquals(OperationType.DELETE, record.type);
        assertEquals(List.of(true), record.previous);
        assertEquals(List.of(false), record.next);

        // Save ends sticker editing: the panel goes and the selection clears, but the sticker
        // itself stays on the canvas.
        editor.findViewById(R.id.iv_feature_save).performClick();
        assertEquals(View.GONE, editor.binding.bottomContainer.getVisibility());
        assertNull(canvas.currentSticker);
        assertEquals(1, canvas.getStickerArrayList().size());
    }

    @Test
    public void oneSideIsScaledByTheViewBoxAndCloseOnlyHidesThePanel() throws Exception {
        Map<String, Bitmap> cells = openFolder("faces");
        assertEquals("100x100", size(cells.get("smile.svg"))); // width 100, box 100x100
        // Only the height is given, so the width follows the box's ratio: 80 × 40 / 20 = 160. For
        // the smile, 100 × 100 / 100 = 100.
        assertEquals("160x80", size(cells.get("square.svg"))); // height 80, box 40x20
        // Close hides the panel without adding any sticker.
        editor.findViewById(R.id.iv_feature_close).performClick();
        assertEquals(View.GONE, editor.binding.bottomContainer.getVisibility());
        assertEquals(0, canvas.getStickerArrayList().size());
    }

    @Test
    public void aTapSelectsTheTopmostStickerAndOpensItsPanelAndNothingHidesIt() {
        Sticker big = picture(200, 200);
        Sticker small = picture(60, 60);
        // The big sticker spans cx ± 100 and the small one cx ± 30. The centre hits both, and the
        // later-added small one is taken as topmost.
        tap(500, cx, cy);
        assertSame(small, canvas.currentSticker);
        assertTrue(panel() instanceof StickerFragment);
        // 80 px out along both axes lies inside the big sticker only.
        tap(500, cx + 80, cy + 80);
        assertSame(big, canvas.currentSticker);
        // A corner tap misses every sticker, which clears the selection and removes the panel
        // entirely.
        tap(500, 2, 2);
        assertNull(canvas.currentSticker);
        assertNull(panel());
        assertEquals(View.GONE, editor.binding.bottomContainer.getVisibility());
    }

    @Test
    public void theHitTestUndoesTheStickerRotation() {
        Sticker bar = picture(200, 40);
        // A quarter turn about the centre makes the 200x40 bar span cx ± 20 across and cy ± 100
        // down.
        bar.matrix.postRotate(90, cx, cy);
        // This point lies inside the unrotated bounds but outside the rotated bar, so the tap must
        // miss.
        tap(500, cx + 80, cy);
        assertNull(canvas.currentSticker);
        tap(500, cx, cy + 80);
        assertSame(bar, canvas.currentSticker);
    }

    @Test
    public void aDragMovesByTheFingersTravelAndIsRecorded() throws Exception {
        Sticker sticker = picture(100, 100);
        float[] before = values(sticker);
        touch(ACTION_DOWN, cx, cy);
        // The moves add up to the finger's total travel: 10 then 20 more in x, 5 then 15 more in
        // y, giving 30 and 20.
        touch(ACTION_MOVE, cx + 10, cy + 5);
        touch(ACTION_MOVE, cx + 30, cy + 20);
        touch(ACTION_UP, cx + 30, cy + 20);
        float[] after = values(sticker);
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.01f);
        assertEquals(before[Matrix.MTRANS_Y] + 20, after[Matrix.MTRANS_Y], 0.01f);
        assertEquals(2, records().size()); // the add, then the drag
        OperationRecorder.Record record = lastRecord();
        assertEquals(0, record.index);
        assertEquals(OperationType.TRS, record.type);
        // The TRS record holds the whole matrix from before the gesture and after it, not one step
        // per move.
        assertArrayEquals(before, (float[]) record.previous.get(0), 0f);
        assertArrayEquals(after, (float[]) record.next.get(0), 0f);
    }

    @Test
    public void twoFingersScaleByTheirDistanceAndRotateByTheirAngleAroundTheirMidpoint() throws Exception {
        Sticker sticker = picture(100, 100);
        touch(ACTION_DOWN, cx - 40, cy);
        // Pointer index 1 goes in the action's pointer-index bits, which start at bit 8.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), cx - 40, cy, cx + 40, cy);
        touch(ACTION_MOVE, cx, cy - 80, cx, cy + 80); // 80 apart to 160, a quarter turn clockwise
        touch(MotionEvent.ACTION_POINTER_UP | (1 << 8), cx, cy - 80, cx, cy + 80);
        touch(ACTION_UP, cx, cy - 80);
        float[] v = values(sticker);
        // Scale 2 with a 90° turn gives 2·cos = 0 and 2·sin = 2, so the 2x2 part reads 0, -2, 2,
        // 0.
        assertArrayEquals(new float[] {0, -2, 2, 0}, new float[] {v[0], v[1], v[3], v[4]}, 0.01f);
        // Both finger midpoints are (cx, cy), so the sticker's local centre (50, 50) must still
        // map there.
        float[] centre = {50, 50};
        sticker.matrix.mapPoints(centre);
        assertArrayEquals(new float[] {cx, cy}, centre, 0.01f);
        assertArrayEquals(v, (float[]) lastRecord().next.get(0), 0f);
    }

    @Test
    public void aDoubleTapOnTextEditsItAndEitherEndOfTheDialogClearsTheEditingFlag() {
        // The text button opens an entry dialog, and Done adds the typed text as the selected
        // sticker.
        editor.binding.btnText.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_text)).setText("Hi");
        add.findViewById(R.id.btn_done).performClick();
        TextSticker text = (TextSticker) canvas.currentSticker;
        canvas.getBitmap(); // Robolectric draws no frames; a text sticker takes its size when drawn
        // A corner tap deselects, so the next tap tests selecting the text afresh.
        tap(500, 2, 2);
        tap(500, cx, cy);
        assertSame(text, canvas.currentSticker);
        // A selected text sticker shows the features panel, not the sticker panel.
        assertTrue(panel() instanceof FeaturesFragment);
        assertSame(add, ShadowDialog.getLatestDialog()); // a single tap opens no dialog

        doubleTap(cx, cy);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertNotSame(add, edit);
        EditText field = edit.findViewById(R.id.edit_text);
        assertEquals("Hi", field.getText().toString());
        // A second double tap while the edit dialog is showing must not open another one.
        doubleTap(cx, cy);
        assertSame(edit, ShadowDialog.getLatestDialog()); // one dialog at a time
        field.setText("Bye");
        // Done writes the field back into the sticker and ends editing.
        edit.findViewById(R.id.btn_done).performClick();
        assertEquals("Bye", text.text);

        doubleTap(cx, cy);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(edit, again);
        // Cancel must end editing too, or the next double tap would open no dialog.
        again.findViewById(R.id.btn_cancel).performClick();
        doubleTap(cx, cy);
        assertNotSame(again, ShadowDialog.getLatestDialog());
    }
}
