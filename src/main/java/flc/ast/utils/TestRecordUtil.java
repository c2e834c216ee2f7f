package flc.ast.utils;

import java.lang.reflect.Type;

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
        // The storage key follows the TestRecord class name, so renaming that class changes the
        // key.
        return bean.TestRecord.class.getSimpleName();
    }

    @Override
    public final Type getListType() {
        // Captures List<TestRecord> so that stored JSON is read back as typed records.
        return new TestRecordUtil$1(this).getType();
    }

    @Override
    public final String getSpName() {
        return TestRecordUtil.class.getSimpleName();
    }
}
