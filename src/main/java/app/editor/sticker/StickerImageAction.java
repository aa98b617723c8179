/*
 * Coroutine body that binds a sticker bitmap into a RecyclerView holder and makes it clickable.
 * invoke builds a fresh copy through create and runs invokeSuspend. invokeSuspend rethrows a
 * failed incoming result, sets the bitmap on the holder's ImageView and attaches a
 * StickerClickListener carrying the same bitmap. It never suspends, so it finishes in one step and
 * returns Unit. Because it touches views, it must run on the main thread.
 */
package app.editor.sticker;

import android.graphics.Bitmap;

import k4.StickerClickListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StickerImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Bitmap bitmap;
    public final StickerViewHolder holder;

    public StickerImageAction(StickerViewHolder stickerViewHolder, Bitmap bitmap, Continuation continuation) {
        // Arity 2 matches Function2's two arguments: the scope and the completion continuation.
        super(2, continuation);
        this.holder = stickerViewHolder;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only holder and bitmap are copied, paired with the new
        // continuation.
        return new StickerImageAction(this.holder, this.bitmap, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        return ((StickerImageAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StickerViewHolder stickerViewHolder = this.holder;
        stickerViewHolder.stickerView.setImageBitmap(this.bitmap);
        stickerViewHolder.stickerView.setOnClickListener(new StickerClickListener(3, this.bitmap));
        return Unit.INSTANCE;
    }
}
