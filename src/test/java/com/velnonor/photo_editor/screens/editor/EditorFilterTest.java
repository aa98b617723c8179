/*
 * Robolectric tests that open the editor on a generated gradient PNG and check that the canvas
 * shows it and that the filter panel works. Every filter row's preview must match the source's
 * size and differ from it, and the gray and negative previews are checked pixel by pixel. Tapping
 * a row blends that filter over the canvas at half opacity and selects the row. Closing the panel
 * by either control must keep the last filter applied.
 */
package com.velnonor.photo_editor.screens.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterFragment;

import com.google.android.material.tabs.TabLayout;
import com.photo_lab.photo_maker_editor.R;
import com.velnonor.libraries.sticker.CanvasView;

import java.io.File;
import java.io.FileOutputStream;

import model.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.EditorState;

/** The editor shows the picked image; the filter panel previews every filter and applies one. */
@RunWith(RobolectricTestRunner.class)
public class EditorFilterTest {

    /** A w x h PNG: red runs along x, green along y, blue is fixed. */
    private static String image(int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The division is integer division: at w = 60 and x = 10, red is 30 + 1900 / 60 =
                // 61. Red and green range from 30 up to just under 220.
                b.setPixel(x, y, Color.rgb(30 + 190 * x / w, 30 + 190 * y / h, 90));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), w + "x" + h + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static EditorActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("1122", path);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // Idling lets work posted during setup finish before the test reads the canvas.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** Each colour channel of a is within tolerance of b's. */
    private static boolean near(int a, int b, int tolerance) {
        // Alpha is not compared.
        return Math.abs(Color.red(a) - Color.red(b)) <= tolerance
                && Math.abs(Color.green(a) - Color.green(b)) <= tolerance
                && Math.abs(Color.blue(a) - Color.blue(b)) <= tolerance;
    }

    private static Bitmap preview(RecyclerView list, FilterType type) {
        // Row i is taken to be the filter with ordinal i, so all rows must be laid out. Returns
        // null until that row's preview has loaded.
        ImageView view = list.getChildAt(type.ordinal()).findViewById(R.id.effect_img);
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void editorShowsThePickedImageOnTheCanvas() throws Exception {
        String path = image(60, 40);
        EditorActivity editor = open(path);
        CanvasView canvas = editor.binding.photoView;
        // The editor registers its canvas in the shared EditorState.
        assertSame(canvas, EditorState.getCanvasView());
        assertTrue(((BitmapDrawable) canvas.getBackground()).getBitmap().sameAs(BitmapFactory.decodeFile(path)));
        // A canvas without the background attribute starts white.
        assertEquals(Color.WHITE, ((ColorDrawable) new CanvasView(editor, null).getBackground()).getColor());
        Bitmap shown = canvas.getBitmap();
        // The rendered canvas must keep the image's 2:3 aspect within 0.05.
        assertEquals(40.0 / 60, (double) shown.getHeight() / shown.getWidth(), 0.05);
        // Scaling back to the source size lets pixels be compared at matching points. The
        // tolerance of 12 covers resampling; for example, at (10, 10) the expected colour is
        // rgb(61, 77, 90).
        Bitmap back = Bitmap.createScaledBitmap(shown, 60, 40, true);
        int[][] points = {{10, 10}, {50, 30}, {30, 20}};
        for (int[] p : points) {
            int expected = Color.rgb(30 + 190 * p[0] / 60, 30 + 190 * p[1] / 40, 90);
            assertTrue("pixel " + p[0] + "," + p[1], near(back.getPixel(p[0], p[1]), expected, 12));
        }
    }

    @Test
    public void filterPanelPreviewsEveryFilterAndATapPutsItOnTheCanvas() throws Exception {
        // A landscape and a portrait image, each closed by a different control. Both must keep the
        // chosen filter.
        runPanel(image(48, 30), R.id.iv_feature_close);
        runPanel(image(20, 36), R.id.iv_feature_save);
    }

    private void runPanel(String path, int closeButton) throws Exception {
        EditorActivity editor = open(path);
        Bitmap source = BitmapFactory.decodeFile(path);
        CanvasView canvas = editor.binding.photoView;
        editor.binding.btnFilter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.binding.bottomContainer.getVisibility());
        FilterFragment panel = (FilterFragment) editor.getFragmentManager().findFragmentById(R.id.bottom_container);
        TabLayout tabs = panel.getView().findViewById(R.id.tab_layout);
        // The panel has only one tab, the global one.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Global", ((TextView) tabs.getChildAt(0)).getText().toString());
        RecyclerView list = panel.getView().findViewById(R.id.color_recycler_view);
        // There is one row per filter, all laid out at once.
        assertEquals(FilterType.values().length, list.getChildCount());

        boolean all = false;
        // Previews load later, so up to 300 rounds of 20 ms are allowed.
        for (int round = 0; round < 300 && !all; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            all = true;
            for (FilterType type : FilterType.values()) {
                all &= preview(list, type) != null;
            }
        }
        assertTrue("every row shows a preview", all);
        for (FilterType type : FilterType.values()) {
            Bitmap shown = preview(list, type);
            assertEquals(type.name(), source.getWidth(), shown.getWidth());
            assertEquals(type.name(), source.getHeight(), shown.getHeight());
            assertTrue(type.name() + " changes the image", !shown.sameAs(source));
        }
        Bitmap gray = preview(list, FilterType.Gray);
        Bitmap negative = preview(list, FilterType.Negative);
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                int c = source.getPixel(x, y), g = gray.getPixel(x, y);
                int lo = Math.min(Color.red(c), Math.min(Color.green(c), Color.blue(c)));
                int hi = Math.max(Color.red(c), Math.max(Color.green(c), Color.blue(c)));
                // Grey means all three channels are within 2 of each other. Its level must also
                // lie between the source pixel's darkest and brightest channel, as any weighted
                // mix of them does.
                assertTrue("grey at " + x + "," + y, near(g, Color.rgb(Color.red(g), Color.red(g), Color.red(g)), 2)
                        && Color.red(g) >= lo - 2 && Color.red(g) <= hi + 2);
                int inverse = Color.rgb(255 - Color.red(c), 255 - Color.green(c), 255 - Color.blue(c));
                // Each channel must be inverted, within 8.
                assertTrue("negative at " + x + "," + y, near(negative.getPixel(x, y), inverse, 8));
            }
        }

        // The negative over the image at half opacity averages every channel to about 128.
        int cx = canvas.getWidth() / 4, cy = canvas.getHeight() / 2;
        // A quarter of the way across, before any filter, the canvas pixel must not already be
        // mid-grey, so the later check can only pass through the blend.
        assertTrue(!near(canvas.getBitmap().getPixel(cx, cy), Color.rgb(128, 128, 128), 16));
        View row = list.getChildAt(FilterType.Negative.ordinal());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row.isSelected());
        // Opacity 128 of 255 is the half that averages c and 255 - c to about 127.5.
        assertEquals(128, (int) canvas.getEffectOpacity());
        int blended = canvas.getBitmap().getPixel(cx, cy);
        assertTrue(near(blended, Color.rgb(128, 128, 128), 16));
        // A tap on another row replaces the effect and moves the selection there.
        View grayRow = list.getChildAt(FilterType.Gray.ordinal());
        grayRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grayRow.isSelected() && !row.isSelected());
        int grayed = canvas.getBitmap().getPixel(cx, cy);
        // Gray applied in place of the negative must move the pixel by more than 8 in some
        // channel.
        assertTrue(!near(grayed, blended, 8));

        panel.getView().findViewById(closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, editor.binding.bottomContainer.getVisibility());
        assertNull(editor.getFragmentManager().findFragmentById(R.id.bottom_container));
        // Closing keeps the applied filter on the canvas, pixel for pixel.
        assertEquals(grayed, canvas.getBitmap().getPixel(cx, cy));
    }
}
