package com.stark.usersysui.lib.base;

import androidx.lifecycle.Observer;

import flc.ast.fragment.GameLibraryFragment;

/**
 * Kind 1: the game library refreshes its games when the shared current bean changes.
 */
public final class FragmentObserver implements Observer<Object> {
    public final Object fragment;
    public final int kind;

    public FragmentObserver(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                GameLibraryFragment.refreshGameAdapter((GameLibraryFragment) fragment);
                break;
        }
    }
}
