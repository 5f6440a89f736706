/*
 * Checks that Robolectric boots the app's own MyApplication and that the header bar layout, string
 * and drawables resolve. A bare AppCompatActivity inflates header_bar, a HeaderBar built on it
 * sets the title and back icon, and both are read back from the activity's views.
 */
package com.torrivio.ydhospital;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void theAppStartsAndTheHeaderBarLayoutInflates() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.header_bar);
        // Built after setContentView, so the title and icon it sets are found through the
        // activity's own views.
        HeaderBar header = new HeaderBar(activity);
        header.setTitle(R.string.settings);
        // Even with -1 and null, the back icon stays visible and uses the nav_back drawable.
        header.setDefaultBackIcon(-1, null);

        assertEquals("设置", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        ImageView back = (ImageView) activity.findViewById(R.id.back_img);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(R.drawable.nav_back, shadowOf(back.getDrawable()).getCreatedFromResId());
        assertNotNull(activity.getResources().getDrawable(R.drawable.default_doctor));
    }
}
