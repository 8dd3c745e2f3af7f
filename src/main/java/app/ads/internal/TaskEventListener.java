package app.ads.internal;

/**
 * Receives a task's log events by level, each for the stage of the task it happened in.
 */
public interface TaskEventListener
{
    /**
     * Only errors carry a throwable; the other levels get the message alone.
     */
    void onError(TaskStage stage, String message, Throwable throwable);

    void onInfo(TaskStage stage, String message);

    void onVerbose(TaskStage stage, String message);

    void onWarn(TaskStage stage, String message);
}
