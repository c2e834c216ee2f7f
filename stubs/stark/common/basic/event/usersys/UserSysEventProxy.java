// Stand-in for the stark framework's trial check (stark.common.basic.event.usersys.UserSysEventProxy).
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    // Counts the uses of key persistently: the first freeNum pass, later ones answer unpaid.
    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IPayEventCallback cb) {
        SharedPreferences sp = activity.getSharedPreferences("UserSysEventProxy", Context.MODE_PRIVATE);
        int uses = sp.getInt(key, 0) + 1;
        sp.edit().putInt(key, uses).commit();
        cb.onPayEvent(uses <= freeNum);
    }
}
