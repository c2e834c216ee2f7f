/*
 * Searches the game library by keyword and shows the matches in a two-column grid. The list is
 * filled by the request's callback. Tapping a row opens AccelerateActivity for that game.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Map;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

/**
 * Finds the library's games whose names contain the keyword; tapping one opens its accelerate screen.
 */
public class SearchActivity extends AppCompatActivity implements OnItemClickListener {

    private EditText mKeyword;
    private StkBaseAdapter<StkResBean> mGameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mKeyword = findViewById(R.id.etSearch);
        findViewById(R.id.tvSearch).setOnClickListener(v -> search());
        // Rows use item type 2 and the item_game_details2 layout, which DataBinderMapperImpl maps
        // to ItemGameDetails2BindingImpl.
        mGameAdapter = new StkBaseAdapter<>(2, R.layout.item_game_details2);
        RecyclerView recyclerView = findViewById(R.id.rvSearch);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mGameAdapter);
        mGameAdapter.setOnItemClickListener(this);
    }

    private void search() {
        String keyword = mKeyword.getText().toString().trim();
        // A keyword that is blank after trimming starts no request and leaves the current results
        // on screen.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        Map<String, Object> params = StkResApi.createParamMap(1, 50);
        params.put("keyword", keyword);
        // The callback ignores success and msg and replaces the whole list with whatever data
        // arrives.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/eObd47oTIiY",
                params, (success, msg, data) -> mGameAdapter.setList(data));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row's game is read from the adapter at the tapped position, so it is the game
        // currently shown in that row.
        AccelerateActivity.goTo(this, mGameAdapter.getItem(position));
    }
}
