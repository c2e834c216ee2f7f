/*
 * Singleton store for a list of TestRecord beans built on BaseCollectManager, which gets its list
 * key, Gson list type and SP name from the three overrides.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class TestRecordUtil extends BaseCollectManager {
    public static volatile TestRecordUtil instance;

    public static synchronized TestRecordUtil getInstance() {
        if (instance == null) {
            synchronized (TestRecordUtil.class) {
                if (instance == null) {
                    instance = new TestRecordUtil();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getKey() {
        // The key is the simple class name of TestRecord, "TestRecord".
        return bean.TestRecord.class.getSimpleName();
    }

    @Override
    public final Type getListType() {
        // The anonymous TypeToken subclass keeps the generic List<TestRecord> type, which
        // List.class would lose to erasure.
        return new TypeToken<List<bean.TestRecord>>() {
        }.getType();
    }

    @Override
    public final String getSpName() {
        return TestRecordUtil.class.getSimpleName();
    }
}
