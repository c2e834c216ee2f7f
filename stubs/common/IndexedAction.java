// Stands in for a library's indexed action (the index it was made with).
package common;

public class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}
