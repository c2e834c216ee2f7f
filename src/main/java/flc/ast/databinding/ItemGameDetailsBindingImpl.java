/*
 * Binds one StkResBean to a game-detail card: the thumbnail goes into a RoundImageView, the name
 * and description into two TextViews, and a whole-number average score into a RatingView.
 * setVariable and invalidateAll set dirty bits and request a rebind. executeBindings then takes
 * and clears those bits under the object lock, reads the bean once and pushes the values to the
 * views. The average is score_total divided by score_count, and the division is skipped when the
 * count is zero.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flc.ast.view.RatingView;

import imagebinding.BindingHelper;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class ItemGameDetailsBindingImpl extends ItemGameDetailsBinding
{

    /**
     * Dirty bits: 0x1 means a new bean and 0x2 means a full rebind. 0x4 and 0x8 appear only in
     * executeBindings' local copy, to mark the non-zero and zero rating-count branches.
     */
    public long mDirtyFlags = -1;
    public final RoundImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final RatingView mboundView4;

    public ItemGameDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views are mapped by binding index: 0 is the CardView root and 1 to 4 are the image,
        // name, description and rating views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RatingView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the views are filled on the first pass even before a bean is
        // set.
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
        // Only variable id 2 is handled. Other ids return false and change nothing.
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
        // Copying and clearing the flags under one lock means a bean set during this pass leaves
        // new bits behind and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanScore_count = 0;
        int beanScore_total = 0;
        boolean beanScore_countCOUNT0 = false;
        java.lang.String beanThumbUrl = null;
        java.lang.String beanName = null;
        java.lang.String beanDesc = null;
        int beanScore = 0;
        StkResBean bean = mBean;
        int beanScore1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays at its default: null strings and a count of
                // 0.
                if (bean != null) {
                    // read bean.score_count
                    beanScore_count = bean.getScore_count();
                    // read bean.thumbUrl
                    beanThumbUrl = bean.getThumbUrl();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                }


                // read bean.score_count == 0
                beanScore_countCOUNT0 = (beanScore_count) == (0);
            // Example: score_count 0 sets 0x8 and the rating stays 0; score_count 5 with
            // score_total 23 sets 0x4 and later yields 23 / 5 = 4.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanScore_countCOUNT0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Entered only when the count was found non-zero, so the division below cannot divide by
        // zero.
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

            // The image, name, description and score are all pushed under the same guard, so a new
            // bean refreshes all four views at once.
            BindingHelper.loadImage(this.mboundView1, beanThumbUrl);
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TextViewBindingAdapter.setText(this.mboundView3, beanDesc);
            this.mboundView4.setScore(beanScore1);
        }
    }
}
