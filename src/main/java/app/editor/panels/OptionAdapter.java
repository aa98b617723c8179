/*
 * Drives the option lists of the text editor. One adapter class serves color swatches (type 0),
 * font samples (type 1) and effect previews (type 2), switching on type in every method to pick
 * the row layout, view holder and binding logic. The String[] constructor serves the first two and
 * the ArrayList constructor the third. selected holds the chosen row's position;
 * ColorClickListener updates it and calls notifyItemChanged, so rebinding redraws the selection.
 */
package app.editor.panels;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photo_lab.photo_maker_editor.R;

import java.util.ArrayList;

import app.filter.EffectViewHolder;
import app.filter.FilterApplyCoroutine;
import app.filter.FontClickListener;

import state.EditorState;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import androidx.core.graphics.drawable.DrawableKt;

public final class OptionAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction. It decides how data is cast and which holder is built, so it must
     * agree with the constructor used.
     */
    public final int type;
    /**
     * A String[] for types 0 and 1, and an ArrayList for type 2.
     */
    public final Object data;
    /**
     * Position of the highlighted row. A value outside 0 to getItemCount()-1 matches no bound
     * position, so no row is highlighted.
     */
    public int selected;

    /**
     * Use only with type 0 or 1; other types cast data to ArrayList in getItemCount and
     * onBindViewHolder, which fails on a String[].
     */
    public OptionAdapter(String[] items, int type) {
        this.type = type;
        if (type != 1) {
            this.data = items;
            // a position past the end, so no item starts selected
            this.selected = items.length;
        } else {
            this.data = items;
            // Fonts start with -1, so no row matches a bound position until one is picked.
            this.selected = -1;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((String[]) this.data).length;
            case 1:
                return ((String[]) this.data).length;
            default:
                return ((ArrayList) this.data).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean z = false;
        // z starts false and is set true only when the bound position equals selected, so a
        // recycled row always has its old selection state cleared.
        switch (this.type) {
            case 0:
                ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
                // Color.parseColor throws on an unparsable entry. The parsed int is both drawn on
                // the card and handed to the click listener; for example, an entry of #FF0000
                // gives 0xFFFF0000.
                int parseColor = Color.parseColor(((String[]) this.data)[position]);
                colorViewHolder.colorView.setCardBackgroundColor(parseColor);
                if (this.selected == position) {
                    z = true;
                }
                colorViewHolder.colorBackground.setSelected(z);
                colorViewHolder.colorView.setOnClickListener(new ColorClickListener(parseColor, this, position));
                return;
            case 1:
                FontViewHolder fontViewHolder = (FontViewHolder) holder;
                TextView textView = fontViewHolder.sampleView;
                Typeface createFromAsset = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + ((String[]) this.data)[position]);
                // When no typeface comes back, the row is left unchanged and gets no new listener.
                if (createFromAsset != null) {
                    textView.setTypeface(createFromAsset);
                    if (this.selected == position) {
                        z = true;
                    }
                    textView.setSelected(z);
                    textView.setOnClickListener(new FontClickListener(createFromAsset, this, position, 1));
                    return;
                }
                return;
            default:
                EffectViewHolder effectViewHolder = (EffectViewHolder) holder;
                if (this.selected == position) {
                    z = true;
                }
                effectViewHolder.effectBackground.setSelected(z);
                // Each bind starts a FilterApplyCoroutine on a new scope over the background
                // dispatcher, passing the adapter, the position and the holder.
                coroutines.CoroutineBuilders.launch(coroutines.CoroutineBuilders.createScope(eventloop.CoroutineDispatchers.background), new FilterApplyCoroutine(this, position, effectViewHolder, null));
                return;
        }
    }

    /**
     * The holder built here must match the cast in onBindViewHolder for the same type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…tem_color, parent, false)");
                return new ColorViewHolder(inflate);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf…item_font, parent, false)");
                return new FontViewHolder(inflate2);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "from(parent.context).inf…em_effect, parent, false)");
                return new EffectViewHolder(inflate3);
        }
    }

    /**
     * Builds the effect list (type 2). selected starts at -1, so no effect is highlighted.
     */
    public OptionAdapter(ArrayList arrayList) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(arrayList, "effects");
        this.data = arrayList;
        this.selected = -1;
        // Before any row is bound, the canvas view's current background drawable is drawn into a
        // bitmap and stored in EditorState.backgroundBitmap. The canvas view must already have a
        // background, or the check throws.
        Drawable background = EditorState.getCanvasView().getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "canvasView.background");
        EditorState.backgroundBitmap = DrawableKt.toBitmap(background);
    }
}
