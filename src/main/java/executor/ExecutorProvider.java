package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared background thread for the database and cache work.
 */
public final class ExecutorProvider {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ExecutorProvider() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
