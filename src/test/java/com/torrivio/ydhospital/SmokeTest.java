package com.torrivio.ydhospital;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void inflates() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View v = a.getLayoutInflater().inflate(R.layout.header_bar, null);
        assertNotNull(v.findViewById(R.id.toolbar_title));
    }
}
