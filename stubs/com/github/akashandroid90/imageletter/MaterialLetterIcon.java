// Stand-in for the imageletter library (com.github.akashandroid90:imageletter), which the registry does
// not serve: an image view that, while it holds no image, draws its letters in a filled circle.
package com.github.akashandroid90.imageletter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialLetterIcon extends ImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String letter = "";

    public MaterialLetterIcon(Context context) {
        this(context, null);
    }

    public MaterialLetterIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        letterPaint.setColor(Color.WHITE);
        letterPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows these letters in place of any image. */
    public void setLetter(String letter) {
        this.letter = letter == null ? "" : letter;
        setImageDrawable(null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        letterPaint.setTextSize(radius);
        canvas.drawText(letter, cx, cy - (letterPaint.descent() + letterPaint.ascent()) / 2f, letterPaint);
    }
}
