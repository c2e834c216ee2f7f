// Stands in for the sign-in UI's phone verify-code fragment: its countdown state only.
package com.stark.usersysui.lib.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Keeps a countdown's remaining seconds, a plain TextView as its whole view and a main-thread
 * Handler, all read and set through static accessors.
 */
public class BasePhoneCodeFragment extends Fragment {
    private int remainSeconds;
    private TextView codeButton;
    private final Handler countdownHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        codeButton = new TextView(inflater.getContext());
        return codeButton;
    }

    public static int getRemainSeconds(BasePhoneCodeFragment fragment) {
        return fragment.remainSeconds;
    }

    public static void setRemainSeconds(BasePhoneCodeFragment fragment, int seconds) {
        fragment.remainSeconds = seconds;
    }

    public static TextView getCodeButton(BasePhoneCodeFragment fragment) {
        return fragment.codeButton;
    }

    public static Handler getCountdownHandler(BasePhoneCodeFragment fragment) {
        return fragment.countdownHandler;
    }
}
