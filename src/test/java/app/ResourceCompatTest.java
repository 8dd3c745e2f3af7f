/*
 * Checks under Robolectric that ResourceCompat loads a drawable together with its intrinsic width,
 * and resolves both a plain colour and a theme colour list through the application context.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resources.ResourceCompat;

@RunWith(RobolectricTestRunner.class)
public class ResourceCompatTest {
    @Test
    public void drawablesAndColourListsLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(32, ResourceCompat.getDrawable(context, R.drawable.stars).getIntrinsicWidth());
        // A plain colour read as a state list has that colour as its default; 0xff000000 is opaque
        // black.
        assertEquals(0xff000000, ResourceCompat.getColorStateList(context, android.R.color.black).getDefaultColor());
        assertNotNull(ResourceCompat.getColorStateList(context, android.R.color.primary_text_light));
    }
}
