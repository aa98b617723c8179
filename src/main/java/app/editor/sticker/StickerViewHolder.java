/*
 * RecyclerView holder that looks up the sticker ImageView once, at creation, so binding code such
 * as StickerImageAction can use it directly.
 */
package app.editor.sticker;

import android.view.View;
import android.widget.ImageView;

import com.photo_lab.photo_maker_editor.R;
import androidx.recyclerview.widget.RecyclerView;


public final class StickerViewHolder extends RecyclerView.ViewHolder {

    public final ImageView stickerView;

    public StickerViewHolder(View view) {
        super(view);
        this.stickerView = (ImageView) view.findViewById(R.id.sticker_view);
    }
}
