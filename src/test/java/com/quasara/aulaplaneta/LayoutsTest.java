package com.quasara.aulaplaneta;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of the app with the theme the activities use, so a tag naming a class
 * that does not exist, or an attribute or resource that does not resolve, fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.R.style.Theme_Holo_Light);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);

        Field[] layouts = R.layout.class.getFields();
        assertTrue("R.layout has no layouts", layouts.length > 0);
        List<String> failures = new ArrayList<String>();
        for (Field layout : layouts) {
            try {
                assertNotNull(inflater.inflate(layout.getInt(null), parent, false));
            } catch (Exception | Error e) {
                failures.add(layout.getName() + ": " + e);
            }
        }
        assertTrue("layouts that do not inflate:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
