/*
 * Binds one StkResBean to a game-detail row: the thumbnail goes into a RoundImageView, the name
 * into a TextView, the tag names into a StkTextView and a whole-number average score into a
 * RatingView. setVariable stores the bean and sets a dirty bit, and invalidateAll marks a full
 * rebind. Both then ask the ViewDataBinding base to schedule executeBindings, which takes and
 * clears the dirty bits under the object lock before it touches any view. The score is score_total
 * divided by score_count, and it is worked out only when the count is not zero.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flc.ast.view.RatingView;

import imagebinding.BindingHelper;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.bean.StkResBean;

import tagbinding.TagBindingHelper;

public class ItemGameDetails2BindingImpl extends ItemGameDetails2Binding
{

    /**
     * Dirty bits: 0x1 means the bean was replaced and 0x2 means a full rebind. executeBindings
     * also sets 0x4 or 0x8 in its local copy to record which score branch it took. The -1 start
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final RoundImageView mboundView1;
    public final TextView mboundView2;
    public final StkTextView mboundView3;
    public final RatingView mboundView4;

    public ItemGameDetails2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the five tagged views of the layout into an array indexed by their
        // binding number. Index 0 is the root FrameLayout, and indexes 1 to 4 are the views kept
        // in the fields above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (StkTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RatingView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first pass runs; until setVariable is called the bean
        // is null and the views get null values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            this.mBean = (StkResBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setVariable that arrives while
        // views are being updated sets fresh bits for a later pass; those bits are not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanScore_count = 0;
        int beanScore_total = 0;
        boolean beanScore_countCOUNT0 = false;
        java.lang.String beanThumbUrl = null;
        java.lang.String beanName = null;
        java.util.List<java.lang.String> beanTagNameList = null;
        int beanScore = 0;
        StkResBean bean = mBean;
        int beanScore1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.score_count
                    beanScore_count = bean.getScore_count();
                    // read bean.thumbUrl
                    beanThumbUrl = bean.getThumbUrl();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.tagNameList
                    beanTagNameList = bean.getTagNameList();
                }


                // read bean.score_count == 0
                beanScore_countCOUNT0 = (beanScore_count) == (0);
            // Chooses the score branch. Example: score_count 0 adds 0x8 and skips the division,
            // while score_count 3 adds 0x4. A null bean leaves the count at 0, so it also takes
            // the 0x8 branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanScore_countCOUNT0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs only on the non-zero-count branch, so the divisor here is never 0. Integer division
        // truncates: a total of 14 over a count of 3 gives 4.
        if ((dirtyFlags & 0x4L) != 0) {

                if (bean != null) {
                    // read bean.score_total
                    beanScore_total = bean.getScore_total();
                }


                // read (bean.score_total) / (bean.score_count)
                beanScore = (beanScore_total) / (beanScore_count);
        }
            // average score, 0 when there are no ratings
            if ((dirtyFlags & 0x3L) != 0 && !beanScore_countCOUNT0) {
                beanScore1 = beanScore;
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // These four view updates share one guard, so they run together whenever the bean
            // changed or a full rebind was asked for.
            BindingHelper.loadImage(this.mboundView1, beanThumbUrl);
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TagBindingHelper.setTags(this.mboundView3, beanTagNameList);
            // Receives 0 when there are no ratings or no bean, and the truncated average
            // otherwise.
            this.mboundView4.setScore(beanScore1);
        }
    }
}
