/*
 * Shows a rating as a horizontal row of five StarView children with fixed gaps, each filled from a
 * score. The constructor reads optional filled and empty drawables and a starting score from XML,
 * builds the stars, and then calls setScore. setScore clamps the score and fills the stars from
 * the first one onward.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.i_2;

import flc.ast.R;

import widget.StarView;

public class RatingView extends LinearLayout {

    public int filledResId;

    public int emptyResId;

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // These defaults stay in place when the XML leaves rvFilled or rvEmpty unset; -1 marks an
        // unset resource.
        this.filledResId = R.drawable.ic_star_filled;
        this.emptyResId = R.drawable.ic_star_empty;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RatingView);
        int initialFilledResId = typedArray.getResourceId(R.styleable.RatingView_rvFilled, -1);
        if (initialFilledResId != -1) {
            filledResId = initialFilledResId;
        }
        int initialEmptyResId = typedArray.getResourceId(R.styleable.RatingView_rvEmpty, -1);
        if (initialEmptyResId != -1) {
            emptyResId = initialEmptyResId;
        }
        int initialScore = typedArray.getInt(R.styleable.RatingView_rvScore, 0);
        typedArray.recycle();
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        int size = i_2.j(3);
        // A GradientDrawable given only a size serves as the gap shown between neighbouring stars.
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(size, size);
        setDividerDrawable(divider);
        // The same WRAP_CONTENT params object is given to the row itself and to every star.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        for (int i = 0; i < 5; i++) {
            StarView star = new StarView(getContext(), emptyResId);
            star.setImageResource(filledResId);
            star.setLayoutParams(layoutParams);
            addView(star);
        }
        // Applied only after the stars exist, since setScore walks the current children.
        setScore(initialScore);
    }

    // Score runs from 0 to 10; each of the five stars covers two points
    public void setScore(int score) {
        int clampedScore = score;
        if (clampedScore < 0) {
            clampedScore = 0;
        }
        if (clampedScore > 10) {
            clampedScore = 10;
        }
        // Example: score 7 gives fullStars 3 and partialFill 0.5, so stars 0 to 2 are full, star 3
        // is half and star 4 is empty. Score 10 gives fullStars 5, so no child gets a partial
        // fill. Score -3 is clamped to 0, so all five stars are empty.
        int fullStars = clampedScore / 2;
        float partialFill = (clampedScore % 2) / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            StarView starView = (StarView) getChildAt(i);
            if (i < fullStars) {
                starView.setFill(1.0f);
            } else if (i == fullStars) {
                starView.setFill(partialFill);
            } else {
                starView.setFill(0.0f);
            }
        }
    }
}
