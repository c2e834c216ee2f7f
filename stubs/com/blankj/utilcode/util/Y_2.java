// Stand-in for the utility library's system toast.
package com.blankj.utilcode.util;

public final class Y_2 extends V_2 {
    public Y_2(Z_2 owner) {
        super(owner);
    }
}
