/*
 * Holds one process-wide VisualArsEmptyView in a static field, read and written under the class
 * lock.
 */
package emptyview.holder;

public abstract class EmptyViewHolder {

    private static VisualArsEmptyView emptyView;

    public static synchronized VisualArsEmptyView getEmptyView() {
        return emptyView;
    }

    public static synchronized void setEmptyView(VisualArsEmptyView emptyView) {
        EmptyViewHolder.emptyView = emptyView;
    }
}
