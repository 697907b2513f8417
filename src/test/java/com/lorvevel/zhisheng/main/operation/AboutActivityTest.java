/*
 * Checks the about screen's version text and that its launcher icon loads. It also checks that
 * tapping the phone number starts a dial intent for that number.
 */
package com.lorvevel.zhisheng.main.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AboutActivityTest extends AppTestCase {

    @Test
    public void aboutShowsVersionAndIconAndDialsThePhone() {
        AboutActivity about = launch(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).get();
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.textview_version)).getText().toString());
        ImageView icon = about.findViewById(R.id.imageview_launcher);
        // The icon is set asynchronously, so the test waits until the ImageView has any drawable.
        idleUntil(() -> icon.getDrawable() != null);
        // The launcher icon came out of Glide, not its error art.
        assertNotEquals(R.drawable.pic_empty, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Tapping the number opens the dialer through ACTION_DIAL with a tel: URI.
        click(about, R.id.phone);
        Intent dial = nextStarted(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-55501234", dial.getDataString());
    }
}
