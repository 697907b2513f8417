/*
 * Tests the feedback screen. Text sent from the title bar's right button is posted to the server
 * under the sender's mobile, acknowledged in a toast, and the screen then closes. Whitespace-only
 * text is refused before any request is made.
 */
package com.lorvevel.zhisheng.main.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FeedbackActivityTest extends AppTestCase {

    @Test
    public void feedbackIsPostedThankedAndClosed() {
        FeedbackActivity feedback = open();
        ((EditText) feedback.findViewById(R.id.edittext_feedback_content)).setText("列表希望能按预约时间排序");
        click(feedback, R.id.gtitlebar_right);
        // The screen closes only after the server answers, so the test waits for finishing before
        // reading the toast and the server log.
        idleUntil(feedback::isFinishing);
        assertEquals("意见反馈成功，感谢您的支持", latestToast());
        assertTrue(server.log().contains("feedback from " + ADMIN + ": 列表希望能按预约时间排序"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedbackActivity feedback = open();
        ((EditText) feedback.findViewById(R.id.edittext_feedback_content)).setText("   ");
        // Three spaces count as empty, so the content is judged after trimming.
        click(feedback, R.id.gtitlebar_right);
        assertEquals("意见反馈不能为空", latestToast());
        assertFalse(feedback.isFinishing());
        // The server log holds no feedback POST, so the refusal happened before any request was
        // sent.
        assertFalse(server.log().toString().contains("POST api/v1/feedback"));
    }

    /** Opened as the my tab's feedback row opens it. */
    private static FeedbackActivity open() {
        storeToken(ADMIN);
        return launch(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).get();
    }
}
