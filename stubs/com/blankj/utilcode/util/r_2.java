// Stand-in for the utility library's network change listener type.
package com.blankj.utilcode.util;

public interface r_2 {
}
