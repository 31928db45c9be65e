/*
 * An ImageSpan that centers its drawable vertically on the text line. getSize stretches the line's
 * font metrics around the drawable's height. draw then moves the drawable so its middle meets the
 * middle of the text's ascent-to-descent range.
 */
package com.belderen.parent.toolbox.view.htmltextview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * @desc 让图片在textview 居中
 */
public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // For a drawable 40 px tall and a font 20 px tall, top is 15 and bottom is 25. Ascent
            // becomes -25 and descent 15, so the line is 40 px and fits the image.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        // Width is the right edge of the bounds. That equals the width because HtmlImageGetter
        // always sets bounds starting at x = 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint)
    {
        Drawable b = getDrawable();

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // Midpoint between baseline plus ascent and baseline plus descent. With y 100, ascent -28
        // and descent 7 this gives 89, so a drawable 40 px tall is shifted down to 69.
        int centerY = (fmPaint.descent + y + y + fmPaint.ascent) / 2;
        int transY = centerY - (b.getBounds().bottom / 2);

        // Saved and restored so the translation does not carry over to later drawing on the same
        // canvas.
        canvas.save();

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
