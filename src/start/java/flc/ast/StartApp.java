/*
 * Starts the content server on the port taken from the content.api.base system property, then
 * builds the launcher under Robolectric. It runs the main looper until the game list has rows or
 * about five seconds pass. It then lays out the window at a fixed 480 by 800, prints every visible
 * non-empty text in tree order and draws the window into a PNG file.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the launcher under Robolectric against the stand-in content
 * server, prints the texts on its screen and saves it as target/start.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The content.api.base property must be set; URI.create throws on null.
        server.ContentServer.start(java.net.URI.create(System.getProperty("content.api.base")).getPort());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView games = activity.findViewById(R.id.rvGame);
        // Up to 250 rounds of idling plus a 20 ms sleep, about 5 s in all, stop early once rvGame
        // has an adapter with at least one item.
        for (int i = 0; i < 250 && (games.getAdapter() == null || games.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The extra half second and the further idle let work posted after the first rows arrive
        // finish before the screen is measured.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the root to 480 by 800 whatever the layout asks for, so the bitmap
        // below matches it in size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/start.png");
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE is skipped together with all
     * its children, and a text view with empty text prints nothing but its children are still
     * visited.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
