// Stand-in for the utility library's constants: the line separator.
package com.blankj.utilcode.util;

public final class B_2 {
    public static final String a = System.lineSeparator();
}
