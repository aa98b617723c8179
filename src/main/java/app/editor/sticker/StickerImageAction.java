package app.editor.sticker;

import android.graphics.Bitmap;

import c7.e_2;
import e7.f_2;
import i7.p_2;
import k4.b_2;
import eventloop.m_2;
import u6.a_2;
import z6.g_2;

public final class StickerImageAction extends f_2 implements p_2 {
    
    public final Bitmap bitmap;
    public final StickerViewHolder holder;

    public StickerImageAction(StickerViewHolder stickerViewHolder, Bitmap bitmap, e_2 continuation) {
        super(continuation);
        this.holder = stickerViewHolder;
        this.bitmap = bitmap;
    }

    /**
     * Each call builds a new instance for the given continuation, keeping the same holder and
     * bitmap.
     */
    @Override
    public final e_2 f(Object obj, e_2 continuation) {
        return new StickerImageAction(this.holder, this.bitmap, continuation);
    }

    @Override 
    public final Object e(Object obj, Object obj2) {
        // Runs h on that fresh instance, never on this one.
        return ((StickerImageAction) f((m_2) obj, (e_2) obj2)).h(g_2.a);
    }

    @Override 
    public final Object h(Object obj) {
        a_2.u(obj);
        StickerViewHolder stickerViewHolder = this.holder;
        stickerViewHolder.stickerView.setImageBitmap(this.bitmap);
        // The click listener gets the same bitmap that was just displayed.
        stickerViewHolder.stickerView.setOnClickListener(new b_2(3, this.bitmap));
        return g_2.a;
    }
}
