package sticker;

/** What CanvasView is told about its stickers; TextEditHolder is the editor's. */
public interface OnStickerOperationListener {
}
