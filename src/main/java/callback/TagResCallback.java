package callback;

import java.util.List;

import flc.ast.fragment.GameLibraryFragment;
import stark.common.api.IReqRetCallback;

/**
 * Answers of the game library's requests: kind 0 the child tags, kind 1 the selected tag's games.
 */
public final class TagResCallback implements IReqRetCallback<List> {
    public final GameLibraryFragment fragment;
    public final int kind;

    public TagResCallback(GameLibraryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, List data) {
        if (data == null) {
            return;
        }
        switch (kind) {
            case 0:
                // The first tag starts selected and its games are loaded.
                GameLibraryFragment.getTagAdapter(fragment).setList(data);
                if (!data.isEmpty()) {
                    GameLibraryFragment.getTagAdapter(fragment).selectItem(0);
                    GameLibraryFragment.loadGameList(fragment);
                }
                break;
            case 1:
                GameLibraryFragment.getGameAdapter(fragment).setList(data);
                GameLibraryFragment.refreshGameAdapter(fragment);
                break;
        }
    }
}
