/*
 * Inflates the editor layout and looks up its canvas, bottom panel container and toolbar buttons
 * once, so callers reach them as fields. Construction is private, so inflate is the only way to
 * get one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.photo_lab.photo_maker_editor.R;
import com.velnonor.libraries.sticker.CanvasView;

/** The editor screen's views (activity_editor). */
public final class EditorBinding {
    public final View root;
    public final CanvasView photoView;
    public final FrameLayout bottomContainer;
    public final View btnFilter, btnSticker, btnText, btnBack, btnSave, btnPremium;

    private EditorBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, so a missing id
        // surfaces only when the field is first used.
        this.photoView = root.findViewById(R.id.photo_view);
        this.bottomContainer = root.findViewById(R.id.bottom_container);
        this.btnFilter = root.findViewById(R.id.btn_filter);
        this.btnSticker = root.findViewById(R.id.btn_sticker);
        this.btnText = root.findViewById(R.id.btn_text);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnPremium = root.findViewById(R.id.btn_premium);
    }

    public static EditorBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root unattached, so the caller
        // must attach it itself, and root layout attributes that need a parent are not applied.
        return new EditorBinding(inflater.inflate(R.layout.activity_editor, null, false));
    }
}
