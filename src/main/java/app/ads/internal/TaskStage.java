package app.ads.internal;

/**
 * A named stage of a task, such as loading or rendering an ad.
 */
public final class TaskStage
{
    public final String name;

    /**
     * No equals is defined, so two stages with the same name are still different stages.
     */
    public TaskStage(String name)
    {
        this.name = name;
    }
}
