package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<AccelerateRecord> readable at runtime, so Gson can rebuild the
 * list.
 */
class AccelerateRecordUtil$1 extends TypeToken<List<bean.AccelerateRecord>> {

    final /* synthetic */ AccelerateRecordUtil this$0;

    public AccelerateRecordUtil$1(AccelerateRecordUtil this$0) {
        this.this$0 = this$0;
    }
}
