// Stand-in for the utility library's window-type toast.
package com.blankj.utilcode.util;

public final class X_2 extends V_2 {
    public X_2(int windowType) {
        super(Z_2.b);
    }

    public X_2(Z_2 owner, int windowType) {
        super(owner);
    }

    public void a() {
        a.cancel();
    }
}
