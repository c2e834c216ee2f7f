// Stand-in for the utility library's activity listener type.
package com.blankj.utilcode.util;

public interface W_2 {
}
