package util;

import android.content.Context;

import java.util.Locale;

/**
 * 存储空间
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * Free space of the device's data storage, for example "3.52 GB". The app's files folder lies
     * on that storage.
     */
    public static String getAvailableSize(Context context) {
        long bytes = context.getFilesDir().getUsableSpace();
        double gb = bytes / (1024.0 * 1024.0 * 1024.0);
        return String.format(Locale.US, "%.2f GB", gb);
    }
}
