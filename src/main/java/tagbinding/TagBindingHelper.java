package tagbinding;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

/**
 * Tag binding of the rows: the tag names on one line.
 */
public final class TagBindingHelper {
    public static void setTags(TextView view, List<String> tags) {
        view.setText(tags == null ? null : TextUtils.join(" · ", tags));
    }
}
