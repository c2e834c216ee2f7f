// Stand-in for the stark framework's multi-type adapter (stark.common.basic.adaptermutil.StkProviderMultiAdapter) on BRVAH.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Every position gets defItemType, and getValidData returns getData as it is.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public final int defItemType;

    public StkProviderMultiAdapter(int defItemType) {
        this.defItemType = defItemType;
    }

    @Override
    public int getDefItemViewType(int position) {
        return defItemType;
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return getDefItemViewType(position);
    }

    public List<T> getValidData() {
        return getData();
    }
}
