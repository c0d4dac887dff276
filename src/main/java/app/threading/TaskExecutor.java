package app.threading;

/**
 * Supplier of the executors tasks run on.
 */
public interface TaskExecutor {
}
