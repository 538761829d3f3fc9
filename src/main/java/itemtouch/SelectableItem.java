package itemtouch;

/**
 * A row that shows when it is picked up for dragging and when it is dropped.
 */
public interface SelectableItem {

    void onItemSelected();

    void onItemCleared();
}
