/*
 * Turns task stage callbacks into sent events. Each error, info or warn callback looks the stage
 * up in the events map and sends that stage's matching event. Stages missing from the map send
 * nothing, and verbose callbacks send nothing at all. Neither the message nor the throwable is
 * ever passed on.
 */
package app.ads.internal;

import java.util.Map;

public final class AdEventLogger
        implements TaskEventListener
{
    public Map<TaskStage, StageEvents> events;
    public EventSender sender;

    public AdEventLogger(EventSender sender, Map<TaskStage, StageEvents> map)
    {
        events = map;
        this.sender = sender;
    }

    @Override
    public final void onError(TaskStage stage, String message, Throwable throwable)
    {
        if (events.containsKey(stage))
        {
            sender.send(events.get(stage).errorEvent);
        }
    }

    @Override
    public final void onInfo(TaskStage stage, String message)
    {
        if (events.containsKey(stage))
        {
            sender.send(events.get(stage).infoEvent);
        }
    }

    @Override
    public final void onVerbose(TaskStage stage, String message)
    {
    }

    @Override
    public final void onWarn(TaskStage stage, String message)
    {
        if (events.containsKey(stage))
        {
            sender.send(events.get(stage).warnEvent);
        }
    }
}
