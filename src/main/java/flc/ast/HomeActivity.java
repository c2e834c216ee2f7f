/*
 * Hosts two pages in one container and switches between them by showing one and hiding the other;
 * neither page is replaced. The tab views' selected state follows the visible page. Two further
 * entries start the introductions list and the acceleration records screens. The pages are found
 * by their tags "games" and "test", so a recreated activity reuses the fragments the manager
 * restored instead of adding copies.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import flc.ast.activity.AccelerateRecordActivity;
import flc.ast.activity.IntroduceListActivity;
import flc.ast.fragment.GameLibraryFragment;
import flc.ast.fragment.NetworkTestFragment;

/**
 * Launcher: the game library and network test pages, switchable, and entries to the
 * introductions and the acceleration records.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    private Fragment mGames;
    private Fragment mTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // A recreated activity gets its pages back from the fragment manager
        FragmentManager manager = getSupportFragmentManager();
        mGames = manager.findFragmentByTag("games");
        mTest = manager.findFragmentByTag("test");
        // Creates both pages only when the games page was not restored. Both go into the same
        // container with the test page hidden, so the games page is shown on first launch.
        if (mGames == null) {
            mGames = new GameLibraryFragment();
            mTest = new NetworkTestFragment();
            manager.beginTransaction().add(R.id.flContainer, mGames, "games").add(R.id.flContainer, mTest, "test")
                .hide(mTest).commit();
        }
        // After a restore, the hidden state from the saved transaction decides which tab is marked
        // selected.
        findViewById(R.id.tvGames).setSelected(!mGames.isHidden());
        findViewById(R.id.tvTest).setSelected(mGames.isHidden());
        findViewById(R.id.tvGames).setOnClickListener(this);
        findViewById(R.id.tvTest).setOnClickListener(this);
        findViewById(R.id.tvIntroduce).setOnClickListener(this);
        findViewById(R.id.tvRecords).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvIntroduce) {
            startActivity(new Intent(this, IntroduceListActivity.class));
        } else if (id == R.id.tvRecords) {
            startActivity(new Intent(this, AccelerateRecordActivity.class));
        } else {
            // Any click not on the two entries is treated as a tab click. A click on tvTest gives
            // games false, which shows mTest, hides mGames and selects only tvTest.
            boolean games = id == R.id.tvGames;
            getSupportFragmentManager().beginTransaction().show(games ? mGames : mTest).hide(games ? mTest : mGames)
                .commit();
            findViewById(R.id.tvGames).setSelected(games);
            findViewById(R.id.tvTest).setSelected(!games);
        }
    }
}
