// Stand-in for the utility library's toast base class.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class V_2 {
    public Toast a;
    public Z_2 b;
    public View c;

    public V_2(Z_2 owner) {
        b = owner;
        a = new Toast(i_2.o());
    }

    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
    }

    public void d() {
        a.show();
    }
}
