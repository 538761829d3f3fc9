package itemtouch;

/**
 * Moves a list item from one adapter position to another.
 */
public interface ItemMoveListener {

    void moveItem(int from, int to);
}
