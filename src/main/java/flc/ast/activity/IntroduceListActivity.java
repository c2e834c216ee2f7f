/*
 * Builds a list of resources for one tag and opens the details screen for whichever item is
 * tapped. initView sets up the adapter with the item_game_introduction layout and registers this
 * activity as the item-click handler. initData then requests the tag's resource list with
 * createParamMap(1, 50) and sends the reply to a ResultCallback built with this activity and 26.
 * The static getIntroduceAdapter accessor exposes the private adapter to other classes.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityIntroduceListBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class IntroduceListActivity extends BaseAc<ActivityIntroduceListBinding> {

    private StkBaseAdapter<StkResBean> mIntroduceAdapter;

    /**
     * Gives outside code access to the private adapter that initView creates; it returns null
     * before initView has run.
     */
    public static StkBaseAdapter<StkResBean> getIntroduceAdapter(IntroduceListActivity introduceListActivity) {
        return introduceListActivity.mIntroduceAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_introduce_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mIntroduceAdapter = new StkBaseAdapter<>(1, R.layout.item_game_introduction);
        mDataBinding.rvIntroduce.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvIntroduce.setAdapter(mIntroduceAdapter);
        mIntroduceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The request runs after initView, so the adapter already exists by the time any accessor
        // reaches it.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/gQQG2oSrGLn",
            StkResApi.createParamMap(1, 50), new ResultCallback(this, 26));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // The position comes from the adapter that reported the click, so it indexes that
        // adapter's current list.
        StkResBean resBean = mIntroduceAdapter.getItem(position);
        IntroduceActivity.goTo(mContext, resBean);
    }
}
