/*
 * Static helpers sharing one conversion, so width and height always follow the same rules.
 */
package com.caverock.androidsvg;

/**
 * The root svg element's own width and height in px at 96 dpi, each -1 when absent or a percentage,
 * as LoadStickerCoroutine reads them (SVG.getDocumentHeight is -1 whenever the width is absent).
 */
public final class RootSize {
    public static float width(SVG svg) {
        return px(svg.getRootElement().width);
    }

    public static float height(SVG svg) {
        return px(svg.getRootElement().height);
    }

    private static float px(SVG.Length length) {
        // A percentage has no absolute size without a viewport, so it is reported like an absent
        // length; a length of 1in, for example, becomes 96 px.
        return length == null || length.unit == SVG.Unit.percent ? -1f : length.floatValue(96f);
    }
}
