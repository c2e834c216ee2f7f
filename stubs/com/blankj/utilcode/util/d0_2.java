// Stand-in for the utility library's activity listener registry.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class d0_2 {
    public final ConcurrentHashMap<Activity, List<W_2>> c = new ConcurrentHashMap<>();
}
