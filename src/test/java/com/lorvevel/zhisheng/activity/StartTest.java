package com.lorvevel.zhisheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTestCase {

    @Test
    public void withoutTokenSplashOpensMobileLogin() {
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginMobileActivity login = follow(splash, LoginMobileActivity.class);
        assertTrue(splash.isFinishing());
        assertNotNull(login.findViewById(R.id.title_bar));
    }
}
