/*
 * Reflection-based checks that the generated view binding classes in this package inflate under
 * Robolectric and fill their views. The first test lists the package's directory on disk, calls
 * the static inflate of each class whose file ends in Binding, and collects every failure into one
 * message instead of stopping at the first. The second test checks the error text that bind()
 * gives when a required view is absent.
 */
package com.app.mobaryatliveappapkred.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);
        TreeSet<String> names = new TreeSet<>();
        // The directory is located from ToolbarBinding's own class file; turning that URI into a
        // File requires the test classes to be loaded from a directory, not a jar.
        for (String file : new File(ToolbarBinding.class.getResource("ToolbarBinding.class").toURI())
                .getParentFile().list()) {
            if (file.endsWith("Binding.class")) {
                // The .class suffix is stripped, so ToolbarBinding.class becomes ToolbarBinding;
                // the TreeSet sorts the names and drops duplicates, so failures print in a stable
                // order.
                names.add(file.substring(0, file.length() - ".class".length()));
            }
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name);
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                if (binding.getRoot() == null) {
                    failures.add(name + ": getRoot() is null");
                }
                // getFields returns public fields only; every public final field must be non-null
                // once inflate has returned.
                for (Field field : type.getFields()) {
                    if (Modifier.isFinal(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(name + ": " + field.getName() + " is null");
                    }
                }
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside inflate in
                // InvocationTargetException, so its cause is unwrapped to record the real error.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // Guards against a pass with nothing tested when the directory scan matches no class
        // files.
        assertTrue("no binding classes found", names.size() > 0);
        assertTrue(failures.size() + " of " + names.size() + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void missingViewIsReportedByName() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // An empty FrameLayout holds none of the layout's views, so bind() fails on the first
            // lookup, and its message names the id as package:id/empty.
            FragmentMatchesBinding.bind(new FrameLayout(context));
            fail("bind() of an empty layout should throw");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: "
                    + context.getPackageName() + ":id/empty", e.getMessage());
        }
    }
}
