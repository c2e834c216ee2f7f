/*
 * Lists the stored acceleration records, newest order decided by RecordSortComparator with mode 0.
 * The records come from AccelerateRecordUtil and are shown through a StkBaseAdapter bound to the
 * item_record layout. The end-click action empties both the shown list and the stored records.
 */
package flc.ast.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.utils.AccelerateRecordUtil;

import java.util.Collections;
import java.util.List;

import bean.AccelerateRecord;
import stark.common.basic.event.EventStatProxy;

public class AccelerateRecordActivity extends BaseAc<ActivityRecordBinding> {

    private StkBaseAdapter<AccelerateRecord> mARecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mARecordAdapter = new StkBaseAdapter<>(1, R.layout.item_record);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecord.setAdapter(mARecordAdapter);
    }

    @Override
    public void initData() {
        // Collections.sort reorders the list it is given in place. The list returned here is then
        // handed straight to the adapter.
        List records = AccelerateRecordUtil.getInstance().getCollectList();
        Collections.sort(records, new RecordSortComparator(0));
        mARecordAdapter.setList(records);
    }

    @Override
    public void onClickEnd() {
        // Clears the screen before deleting the stored records, so the adapter no longer holds
        // entries that are about to be removed.
        mARecordAdapter.setList(null);
        AccelerateRecordUtil.getInstance().delAll();
    }
}
