package flc.ast.utils;

import java.lang.reflect.Type;

import stark.common.basic.collect.BaseCollectManager;

public final class AccelerateRecordUtil extends BaseCollectManager {
    public static volatile AccelerateRecordUtil instance;

    public static synchronized AccelerateRecordUtil getInstance() {
        if (instance == null) {
            synchronized (AccelerateRecordUtil.class) {
                if (instance == null) {
                    instance = new AccelerateRecordUtil();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getKey() {
        return bean.AccelerateRecord.class.getSimpleName();
    }

    @Override
    public final Type getListType() {
        return new AccelerateRecordUtil$1(this).getType();
    }

    @Override
    public final String getSpName() {
        return AccelerateRecordUtil.class.getSimpleName();
    }
}
