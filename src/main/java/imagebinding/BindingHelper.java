package imagebinding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import flc.ast.R;

/**
 * Image binding of the rows: loads the url into the view, the cover placeholder until it arrives.
 */
public final class BindingHelper {
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).placeholder(R.drawable.ic_cover_placeholder).into(view);
    }
}
