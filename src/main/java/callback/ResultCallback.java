/*
 * Hands a finished resource request's list to the introductions screen's adapter; kind 26 is the
 * only kind handled.
 */
package callback;

import java.util.List;

import flc.ast.activity.IntroduceListActivity;
import stark.common.api.IReqRetCallback;

/**
 * Kind 26: the introductions list's resources go into its adapter.
 */
public final class ResultCallback implements IReqRetCallback<List> {
    public final Object host;
    public final int kind;

    public ResultCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, List data) {
        switch (kind) {
            case 26:
                // A null list leaves the adapter's current rows in place. The success flag and msg
                // are not read.
                if (data != null) {
                    IntroduceListActivity.getIntroduceAdapter((IntroduceListActivity) host).setList(data);
                }
                break;
        }
    }
}
