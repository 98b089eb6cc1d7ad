package com.syvavik.oblevia;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Every view binding in the build inflates its layout, so a missing view, id or class shows here. */
public class BindingsTest extends Harness {
    private static final String[] PACKAGES = {"com.syvavik.oblevia.databinding", "com.oblevia.common.databinding",
            "com.callanex.uikit.livekit.databinding"};

    @Test
    public void everyBindingInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_XinTongTong);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
            String[] names = dir == null ? null : new File(dir.toURI()).list();
            assertTrue("no bindings found in " + pkg, names != null && names.length > 0);
            for (String name : names) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
                ViewGroup parent = new FrameLayout(activity);
                count++;
                try {
                    try {
                        type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException mergeRoot) {
                        type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                    }
                } catch (InvocationTargetException e) {
                    Throwable root = e.getCause();
                    while (root.getCause() != null && root.getCause() != root) root = root.getCause();
                    failures.add(type.getSimpleName() + ": " + e.getCause() + (root == e.getCause() ? "" : " <- " + root));
                }
            }
        }
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
