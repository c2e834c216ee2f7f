/*
 * Each test starts the local content server first. The list test waits for the introduction list
 * to load from it and checks the rows keep the server's order. Tapping a row opens the
 * introduction screen with that row's bean. The page test builds a bean by hand pointing at the
 * server's intro page, checks the title and the URL loaded into the web view, and shows go opens
 * the accelerate screen with the same bean.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.net.URI;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.R;
import server.ContentServer;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class IntroduceTest {
    /**
     * Base address returned by the server start; the page test builds its bean's url from it.
     */
    private String base;

    @Before
    public void startServer() throws Exception {
        base = ContentServer.start(URI.create(System.getProperty("content.api.base")).getPort());
    }

    @Test
    public void listShowsTaggedResourcesAndTapOpensOne() throws Exception {
        ActivityController<IntroduceListActivity> controller = Robolectric.buildActivity(IntroduceListActivity.class).setup();
        IntroduceListActivity list = controller.get();
        // The list loads asynchronously: up to 250 polls of 20 ms until the adapter has items.
        for (int i = 0; i < 250 && IntroduceListActivity.getIntroduceAdapter(list).getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle so the rows for the loaded items are laid out before their views are read.
        shadowOf(Looper.getMainLooper()).idle();
        String[] names = new String[IntroduceListActivity.getIntroduceAdapter(list).getItemCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.mDataBinding.rvIntroduce.getChildAt(i).findViewById(R.id.tvIntroduceName)).getText().toString();
        }
        // Rows keep the order the server returned, not alphabetical order.
        assertEquals(Arrays.asList("Turbo Lane", "Block Garden", "Iron Frontier"), Arrays.asList(names));

        list.mDataBinding.rvIntroduce.getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(IntroduceActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is compared by equality with the adapter's item at the tapped position, so the
        // started screen gets the bean for that row.
        assertEquals(IntroduceListActivity.getIntroduceAdapter(list).getItem(1), intent.getSerializableExtra("data"));
        assertEquals("Block Garden", ((StkResBean) intent.getSerializableExtra("data")).getName());
        controller.destroy();
    }

    @Test
    public void introductionShowsPageAndGoOpensAccelerate() {
        StkResBean bean = new StkResBean();
        bean.hashid = "gN5rZb3Wm2k";
        bean.name = "Iron Frontier";
        // Built on base so the web view is pointed at the local server's page for this id.
        bean.url = base + "/intro/gN5rZb3Wm2k";
        ActivityController<IntroduceActivity> controller = Robolectric.buildActivity(IntroduceActivity.class,
            new Intent().putExtra("data", bean)).setup();
        IntroduceActivity intro = controller.get();
        assertEquals("Iron Frontier", ((TextView) intro.findViewById(R.id.tvTitle)).getText().toString());
        // The web view loads exactly the bean's url.
        assertEquals(bean.url, shadowOf(intro.mDataBinding.webView).getLastLoadedUrl());

        intro.findViewById(R.id.tvGo).performClick();
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(AccelerateActivity.class.getName(), intent.getComponent().getClassName());
        // Go passes on the same bean it was opened with.
        assertEquals(bean, intent.getSerializableExtra("data"));
        controller.destroy();
    }
}
