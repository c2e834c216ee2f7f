/*
 * Lists the stored test records, using TestRecordAdapter and ordering the records with
 * RecordSortComparator in mode 1. The end-click action deletes every stored record and empties the
 * shown list.
 */
package flc.ast.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TestRecordAdapter;
import flc.ast.databinding.ActivityTestRecordBinding;
import flc.ast.utils.TestRecordUtil;

import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class TestRecordActivity extends BaseAc<ActivityTestRecordBinding> {

    private TestRecordAdapter mTestRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_test_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mTestRecordAdapter = new TestRecordAdapter();
        mDataBinding.rvTestRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvTestRecord.setAdapter(mTestRecordAdapter);
    }

    @Override
    public void initData() {
        // The list from TestRecordUtil is sorted in place, and that same list object is given to
        // the adapter.
        List records = TestRecordUtil.getInstance().getCollectList();
        Collections.sort(records, new RecordSortComparator(1));
        mTestRecordAdapter.setList(records);
    }

    @Override
    public void onClickEnd() {
        // Storage is deleted first and the list cleared second, the reverse of the order used on
        // the acceleration record screen.
        TestRecordUtil.getInstance().delAll();
        mTestRecordAdapter.setList(null);
    }
}
