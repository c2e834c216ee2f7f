// Stand-in for the utility library's toast task: kind 1 cancels the latest toast.
package com.blankj.utilcode.util;

public final class a implements Runnable {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                V_2 toast = Z_2.c == null ? null : Z_2.c.get();
                if (toast != null) {
                    toast.a.cancel();
                }
                break;
        }
    }
}
