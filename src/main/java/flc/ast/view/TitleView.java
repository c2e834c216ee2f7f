/*
 * A title bar that inflates layout_title into itself and exposes its root frame and four text
 * views: back, title, end and second end. The constructor reads XML attributes in this order:
 * texts, then icons and the root background, then text colours. Icons and colours are applied only
 * when their attribute is set. The setters forward text, a string resource, a colour, one compound
 * drawable or the selected state to a single child, and setAllSelected sets every selected state
 * at once. onMeasure forces an exact width and an at-most height.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import flc.ast.R;

public class TitleView extends FrameLayout {

    /**
     * Each of these child views is found once in the constructor and is null if layout_title lacks
     * its id.
     */
    public final FrameLayout rootView;
    public final TextView backView;
    public final TextView titleView;
    public final TextView endView;
    public final TextView end2View;

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTag("TitleView");
        // Inflating with this as the root attaches the layout's views as children, which is why
        // the findViewById calls after it can find them.
        View.inflate(getContext(), R.layout.layout_title, this);
        rootView = findViewById(R.id.flRoot);
        backView = findViewById(R.id.tvBack);
        titleView = findViewById(R.id.tvTitle);
        endView = findViewById(R.id.tvEnd);
        end2View = findViewById(R.id.tvEnd2);
        // One attribute array is shared by the three readers and recycled only after all of them
        // have run, because it must not be read after recycle.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
        setText(attributes);
        setImg(attributes);
        setTextColor(attributes);
        attributes.recycle();
    }

    /**
     * Each icon attribute goes through the matching public setter, so XML and code set drawables
     * the same way; a root background is loaded with ContextCompat.
     */
    private void setImg(TypedArray attributes) {
        // -1 means the attribute is unset.
        int backStart = attributes.getResourceId(R.styleable.TitleView_tvBackStartIcon, -1);
        int backEnd = attributes.getResourceId(R.styleable.TitleView_tvBackEndIcon, -1);
        int titleStart = attributes.getResourceId(R.styleable.TitleView_tvTitleStartIcon, -1);
        int titleEnd = attributes.getResourceId(R.styleable.TitleView_tvTitleEndIcon, -1);
        int endStart = attributes.getResourceId(R.styleable.TitleView_tvEndStartIcon, -1);
        int endEnd = attributes.getResourceId(R.styleable.TitleView_tvEndEndIcon, -1);
        int end2Start = attributes.getResourceId(R.styleable.TitleView_tvEnd2StartIcon, -1);
        int end2End = attributes.getResourceId(R.styleable.TitleView_tvEnd2EndIcon, -1);
        int rootBackground = attributes.getResourceId(R.styleable.TitleView_tvRootBackground, -1);

        if (backStart != -1) {
            setBackViewStart(backStart);
        }
        if (backEnd != -1) {
            setBackViewEnd(backEnd);
        }
        if (titleStart != -1) {
            setTitleViewStart(titleStart);
        }
        if (titleEnd != -1) {
            setTitleViewEnd(titleEnd);
        }
        if (endStart != -1) {
            setEndViewStart(endStart);
        }
        if (endEnd != -1) {
            setEndViewEnd(endEnd);
        }
        if (end2Start != -1) {
            setEndView2Start(end2Start);
        }
        if (end2End != -1) {
            setEndView2End(end2End);
        }
        if (rootBackground != -1) {
            rootView.setBackground(ContextCompat.getDrawable(getContext(), rootBackground));
        }
    }

    private void setText(TypedArray attributes) {
        String backText = attributes.getString(R.styleable.TitleView_tvBackText);
        String titleText = attributes.getString(R.styleable.TitleView_tvTitleText);
        String endText = attributes.getString(R.styleable.TitleView_tvEndText);
        String end2Text = attributes.getString(R.styleable.TitleView_tvEnd2Text);

        // No unset check is made here: an absent attribute gives null, and TextView shows null as
        // empty text, so any text from the inflated layout is cleared.
        setBackText(backText);
        setTitleText(titleText);
        setEndText(endText);
        setEnd2Text(end2Text);
    }

    // -1101 marks a colour attribute that was not set
    private void setTextColor(TypedArray attributes) {
        // getColor returns -1101 only when the attribute is absent; end2 has no colour attribute
        // and keeps its layout colour.
        int backColor = attributes.getColor(R.styleable.TitleView_tvBackTextColor, -1101);
        int titleColor = attributes.getColor(R.styleable.TitleView_tvTitleTextColor, -1101);
        int endColor = attributes.getColor(R.styleable.TitleView_tvEndTextColor, -1101);

        if (backColor != -1101) {
            setBackTextColor(backColor);
        }
        if (titleColor != -1101) {
            setTitleTextColor(titleColor);
        }
        if (endColor != -1101) {
            setEndTextColor(endColor);
        }
    }

    /**
     * These getters hand out the inflated children so callers can change them directly.
     */
    public TextView getBack() {
        return backView;
    }

    public TextView getEnd() {
        return endView;
    }

    public TextView getEnd2() {
        return end2View;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public TextView getTitle() {
        return titleView;
    }

    // Width always fills the given size; height is at most the given size
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int finalWidthSpec = widthMeasureSpec;
        int finalHeightSpec = heightMeasureSpec;

        // For example, an AT_MOST width of 1080 becomes EXACTLY 1080 so the bar spans it; under
        // UNSPECIFIED the passed size is made exact as is, even 0.
        if (widthMode != MeasureSpec.EXACTLY) {
            finalWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }
        // An EXACTLY height of 200 becomes AT_MOST 200, so the frame takes its content's height up
        // to 200.
        if (heightMode != MeasureSpec.AT_MOST) {
            finalHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        }

        super.onMeasure(finalWidthSpec, finalHeightSpec);
    }

    /**
     * The four children are set first and then the bar itself, whose ViewGroup setSelected also
     * passes the state down to its direct child, the root frame.
     */
    public void setAllSelected(boolean selected) {
        setSelectedTitle(selected);
        setSelectedEnd2(selected);
        setSelectedEnd(selected);
        setSelectedBack(selected);
        setSelected(selected);
    }

    public void setBackText(@StringRes int resId) {
        backView.setText(resId);
    }

    public void setBackTextColor(@ColorInt int color) {
        backView.setTextColor(color);
    }

    /**
     * Sets only the end drawable; passing 0 clears the start, top and bottom drawables of the back
     * view.
     */
    public void setBackViewEnd(@DrawableRes int endIcon) {
        backView.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIcon, 0);
    }

    /**
     * Sets only the start drawable; the other three sides are cleared, so an end icon set earlier
     * on the back view is removed.
     */
    public void setBackViewStart(@DrawableRes int startIcon) {
        backView.setCompoundDrawablesWithIntrinsicBounds(startIcon, 0, 0, 0);
    }

    public void setEnd2Text(@StringRes int resId) {
        end2View.setText(resId);
    }

    public void setEndText(@StringRes int resId) {
        endView.setText(resId);
    }

    public void setEndTextColor(@ColorInt int color) {
        // Does nothing if layout_title had no tvEnd view.
        if (endView != null) {
            endView.setTextColor(color);
        }
    }

    public void setEndView2End(@DrawableRes int endIcon) {
        end2View.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIcon, 0);
    }

    public void setEndView2Start(@DrawableRes int startIcon) {
        end2View.setCompoundDrawablesWithIntrinsicBounds(startIcon, 0, 0, 0);
    }

    public void setEndViewEnd(@DrawableRes int endIcon) {
        endView.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIcon, 0);
    }

    public void setEndViewStart(@DrawableRes int startIcon) {
        endView.setCompoundDrawablesWithIntrinsicBounds(startIcon, 0, 0, 0);
    }

    public void setSelectedBack(boolean selected) {
        backView.setSelected(selected);
    }

    public void setSelectedEnd(boolean selected) {
        endView.setSelected(selected);
    }

    public void setSelectedEnd2(boolean selected) {
        end2View.setSelected(selected);
    }

    public void setSelectedTitle(boolean selected) {
        titleView.setSelected(selected);
    }

    public void setTitleText(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setTitleTextColor(@ColorInt int color) {
        // Does nothing if layout_title had no tvTitle view.
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    public void setTitleViewEnd(@DrawableRes int endIcon) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIcon, 0);
    }

    public void setTitleViewStart(@DrawableRes int startIcon) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(startIcon, 0, 0, 0);
    }

    /**
     * setText in the constructor also reaches these overloads, passing null for unset attributes,
     * which TextView displays as empty.
     */
    public void setBackText(String text) {
        backView.setText(text);
    }

    public void setEnd2Text(String text) {
        end2View.setText(text);
    }

    public void setEndText(String text) {
        endView.setText(text);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }
}
