package util;

/**
 * Text colours for the hot tags, all dark enough to read on white.
 */
public final class TagColors {

    private static final int[] COLORS = {
            0xFFE53935, // red
            0xFF1E88E5, // blue
            0xFF43A047, // green
            0xFFFB8C00, // orange
            0xFF8E24AA, // purple
            0xFF00897B, // teal
            0xFFD81B60, // pink
            0xFF3949AB, // indigo
            0xFF6D4C41, // brown
            0xFF546E7A, // blue grey
            0xFF00ACC1, // cyan
            0xFF7CB342, // light green
    };

    private TagColors() {
    }

    public static int[] getColors() {
        return COLORS.clone();
    }
}
