/*
 * Lists test records using the item_network row layout plus an extra item provider built with the
 * value 3, and picks each row's view type by comparing its day with the row above.
 */
package flc.ast.adapter;

import com.stark.usersysui.lib.vip.AdapterItemProvider;

import flc.ast.R;

import stark.common.basic.utils.TimeUtil;

import bean.TestRecord;

public class TestRecordAdapter extends StkBaseAdapter<TestRecord> {
    public TestRecordAdapter() {
        super(1, R.layout.item_network);
        addItemProvider(new AdapterItemProvider(this, 3));
    }

    // 与上一条记录日期不同（或为第一条）时返回类型 1000
    @Override
    public final int getDefItemViewType(int position) {
        // Same-day records at different times still match, since only the yyyy.MM.dd text is
        // compared.
        if (position != 0) {
            String previousTime = TimeUtil.timeByPattern(getItem(position - 1).time, "yyyy.MM.dd");
            return TimeUtil.timeByPattern(getItem(position).time, "yyyy.MM.dd").equals(previousTime) ? super.getDefItemViewType(position) : 1000;
        }
        return 1000;
    }
}
