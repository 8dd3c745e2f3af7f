/*
 * Connects ContentLoader's load events to ActivityContent. A start shows the loading state, and a
 * finish either shows the loaded list or shows the load error.
 */
package app.listeners;

import android.content.Context;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityContent;

import java.util.List;

import loaders.ContentLoader;

public class ContentRequestCallback extends ContentLoader {
    private final ActivityContent content;

    public ContentRequestCallback(ActivityContent activityContent, Context context, String url, String className) {
        super(context, url, className);
        this.content = activityContent;
    }

    @Override
    public void onLoadStarted() {
        ActivityContent.showLoading(content, true);
    }

    @Override
    public void onLoadFinished(String response, List<Object> list, String result) {
        // The "done" check ignores case. Any other result, such as a failure text, takes the error
        // branch, and response is not read on either path.
        if (result.equalsIgnoreCase("done")) {
            // The content is shown before the loading indicator is hidden.
            ActivityContent.showContent(this.content, list);
            ActivityContent.showLoading(this.content, false);

        } else {
            ActivityContent.showLoadError(this.content);
        }
    }
}
