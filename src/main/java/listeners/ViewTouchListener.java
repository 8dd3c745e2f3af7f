package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.UI.ImageViews;

/**
 * Press feedback for ImageViews: the view shrinks while pressed and returns to its size on release
 * or cancel. The touch is not consumed, so the click listener still gets the click.
 */
public class ViewTouchListener implements View.OnTouchListener {
    private final ImageViews view;

    public ViewTouchListener(ImageViews view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The action is masked, so a second finger's pointer down or up matches no case and leaves
        // the scale unchanged.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The view shrinks to 90% on both axes around its pivot, which is the centre
                // unless set otherwise.
                view.setScaleX(0.9f);
                view.setScaleY(0.9f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                break;
        }
        return false;
    }
}
