/*
 * Shows a game library screen made of a four-column grid of tags and a two-column grid of games.
 * initData requests the child tag list with callback id 0. Tapping a tag selects it and requests
 * resources for the selected tags with callback id 1. Tapping a game opens AccelerateActivity for
 * that game. The static methods let code outside the class reach the adapters and the private
 * loading and refresh steps. The refresh step selects the game that matches PlayStateManager's
 * live value.
 */
package flc.ast.fragment;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.usersysui.lib.base.FragmentObserver;

import flc.ast.R;
import flc.ast.activity.AccelerateActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentGameLibraryBinding;
import flc.ast.utils.PlayStateManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import callback.TagResCallback;

public class GameLibraryFragment extends BaseNoModelFragment<FragmentGameLibraryBinding>
{
    private StkBaseAdapter<StkTagResBean> mTagAdapter;
    private StkBaseAdapter<StkResBean> mGameAdapter;

    /**
     * Each static helper only delegates to the fragment it is given.
     */
    public static void loadGameList(GameLibraryFragment gameLibraryFragment) {
        gameLibraryFragment.getData();
    }

    public static StkBaseAdapter getGameAdapter(GameLibraryFragment gameLibraryFragment) {
        return gameLibraryFragment.mGameAdapter;
    }
    public static void refreshGameAdapter(GameLibraryFragment gameLibraryFragment) {
        gameLibraryFragment.notifyDataSetChanged();
    }

    public static StkBaseAdapter getTagAdapter(GameLibraryFragment gameLibraryFragment) {
        return gameLibraryFragment.mTagAdapter;
    }


    /**
     * Reads every value of the adapter's selectedItems in key order, then appends the first
     * selected tag's hashid to the request path.
     */
    private void getData() {
        // collect the tags currently selected in the tag adapter
        SparseArray selectedMap = mTagAdapter.selectedItems;
        List<StkTagResBean> selectedTags;
        if (selectedMap == null) {
            selectedTags = null;
        } else {
            selectedTags = new ArrayList<>();
            for (int i = 0; i < selectedMap.size(); i++) {
                selectedTags.add((StkTagResBean) selectedMap.valueAt(i));
            }
        }
        // The callback id 1 separates this resource request from the child-tag request in
        // getChildTags, which uses 0.
        StkResApi.getTagResourceList(this,
                "http://api.example/api/tag/getTagResourceList/"+selectedTags.get(0).getHashid()
                ,StkResApi.createParamMap(1,20),new TagResCallback(this,1));

    }
    /**
     * Requests the child tags of a fixed parent tag id; the results come back through
     * TagResCallback with id 0.
     */
    private void getChildTags() {
        StkResApi.getChildTagList(this,
                "http://api.example/api/tag/getChildTagList/"+"eObd47oTIiY"
                ,StkResApi.createParamMap(1,20),new TagResCallback(this,0));

    }
    /**
     * Re-highlights the game that matches the current play state. The selection is cleared first,
     * so at most one game ends up selected. The first entry that is the same object as the live
     * value, or equals it, is then selected and the scan stops.
     */
    private void notifyDataSetChanged() {
        mGameAdapter.clearSelection();
        List<StkResBean> gameResList = mGameAdapter.getValidData();
        for (int i = 0; i < gameResList.size(); i++) {
            StkResBean bean = gameResList.get(i);
            StkResBean value = PlayStateManager.getInstance().liveData.getValue();

            // A null on either side counts as no match, so a null live value leaves nothing
            // selected.
            boolean isEquals = bean == null || value == null ? false : bean == value || bean.equals(value);
            if (isEquals) {
                mGameAdapter.selectItem(i);
                break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_library;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.event5Container);
        mDataBinding.ivSearch.setOnClickListener(this);
        // Both adapters send item clicks to this fragment, and those clicks are handled in
        // onItemClickCallback.
        mTagAdapter = new StkBaseAdapter<>(1, R.layout.item_game_tag);
        mDataBinding.rvTag.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvTag.setAdapter(mTagAdapter);
        mTagAdapter.setOnItemClickListener(this);
        mGameAdapter = new StkBaseAdapter<>(2, R.layout.item_game_details2);
        mDataBinding.rvGame.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvGame.setAdapter(mGameAdapter);
        mGameAdapter.setOnItemClickListener(this);


        // The observer with id 1 follows play state changes only while this fragment's lifecycle
        // is active.
        PlayStateManager.getInstance().liveData.observe(this, new FragmentObserver(this,1));
    }

    @Override
    public void initData() {
        // Startup loading begins with the child tag request.
        getChildTags();
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.ivSearch:
                startActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both checks compare references, so a click goes to the branch of the adapter that raised
        // it.
        if (adapter == mTagAdapter) {
            // The tag is selected before getData runs, so the new request includes it.
            mTagAdapter.selectItem(position);
            getData();
        }
        if (adapter == mGameAdapter) {
            StkResBean bean = (StkResBean) mGameAdapter.getItem(position);
            AccelerateActivity.goTo(mContext, bean);
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
