package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * One star: the empty image, and over it the image of setImageResource cut to the fill fraction
 * from the left.
 */
public class StarView extends AppCompatImageView {

    public final Drawable empty;
    public float fill;

    public StarView(Context context, int emptyResId) {
        super(context);
        empty = ContextCompat.getDrawable(context, emptyResId);
    }

    // 0 shows only the empty image, 1 the whole filled one
    public void setFill(float fill) {
        this.fill = fill;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable filled = getDrawable();
        if (filled == null) {
            return;
        }
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        Rect bounds = filled.getBounds();
        empty.setBounds(bounds);
        empty.draw(canvas);
        canvas.clipRect(bounds.left, bounds.top, bounds.left + bounds.width() * fill, bounds.bottom);
        filled.draw(canvas);
        canvas.restoreToCount(save);
    }
}
