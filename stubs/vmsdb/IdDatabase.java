// Stands in for the device-id SDK's database (the context whose content resolver it writes through).
package vmsdb;

import android.content.Context;

public class IdDatabase {
    public final Context context;

    public IdDatabase(Context context) {
        this.context = context;
    }
}
