package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<TestRecord> readable at runtime, so Gson can rebuild the list.
 */
class TestRecordUtil$1 extends TypeToken<List<bean.TestRecord>> {

    final /* synthetic */ TestRecordUtil this$0;

    public TestRecordUtil$1(TestRecordUtil this$0) {
        this.this$0 = this$0;
    }
}
