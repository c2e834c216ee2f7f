/*
 * Checks two custom views built straight from code: TitleView takes its texts, colors and icons
 * from an AttributeSet, and RatingView turns a score into five StarView fills, clamped at both
 * ends.
 */
package flc.ast.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.R;
import widget.StarView;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    @Test
    public void titleViewTakesEachAttributeAtItsIndex() {
        // Each attribute gets a distinct value, so one read at the wrong index shows up as a
        // mismatch.
        AttributeSet attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.tvBackText, "Back")
            .addAttribute(R.attr.tvTitleText, "Title")
            .addAttribute(R.attr.tvEndText, "End")
            .addAttribute(R.attr.tvEnd2Text, "End2")
            .addAttribute(R.attr.tvTitleTextColor, "#ff00ff00")
            .addAttribute(R.attr.tvEndTextColor, "#ffff0000")
            .addAttribute(R.attr.tvTitleStartIcon, "@drawable/ic_star_filled")
            .addAttribute(R.attr.tvEndEndIcon, "@drawable/ic_star_empty")
            .build();
        TitleView title = new TitleView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals("Back", title.getBack().getText().toString());
        assertEquals("Title", title.getTitle().getText().toString());
        assertEquals("End", title.getEnd().getText().toString());
        assertEquals("End2", title.getEnd2().getText().toString());
        assertEquals(0xff00ff00, title.getTitle().getCurrentTextColor());
        assertEquals(0xffff0000, title.getEnd().getCurrentTextColor());
        // Compound drawable 0 is the start icon and 2 the end icon; only the title gets a start
        // icon and only the end text an end icon.
        assertNotNull(title.getTitle().getCompoundDrawables()[0]);
        assertNull(title.getTitle().getCompoundDrawables()[2]);
        assertNotNull(title.getEnd().getCompoundDrawables()[2]);
        assertNull(title.getBack().getCompoundDrawables()[0]);
        // No color is set for the back text, so it keeps the text_light color.
        int unset = RuntimeEnvironment.getApplication().getColor(R.color.text_light);
        assertEquals(unset, title.getBack().getCurrentTextColor());
    }

    @Test
    public void ratingViewShowsHalfStarsAndClamps() {
        Application app = RuntimeEnvironment.getApplication();
        RatingView rating = new RatingView(app, null);
        // Score 7 gives three full stars, a half and an empty one: half a star per point.
        rating.setScore(7);
        assertFills(rating, 1f, 1f, 1f, 0.5f, 0f);
        // A score below zero gives five empty stars, and 11 fills all five.
        rating.setScore(-1);
        assertFills(rating, 0f, 0f, 0f, 0f, 0f);
        rating.setScore(11);
        assertFills(rating, 1f, 1f, 1f, 1f, 1f);
    }

    private static void assertFills(RatingView rating, float... fills) {
        assertEquals(fills.length, rating.getChildCount());
        for (int i = 0; i < fills.length; i++) {
            // A delta of 0 requires each fill to match exactly.
            assertEquals("star " + i, fills[i], ((StarView) rating.getChildAt(i)).fill, 0f);
        }
    }
}
