// Stand-in for the utility library's consumer type.
package com.blankj.utilcode.util;

public interface b0_2<T> {
    void accept(T t);
}
