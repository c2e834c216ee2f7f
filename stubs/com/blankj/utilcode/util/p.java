// Stand-in for the holder of the utility library's single network change receiver.
package com.blankj.utilcode.util;

public final class p {
    public static final q_2 a = new q_2();
}
