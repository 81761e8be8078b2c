/*
 * Finds every generated binding class by listing the compiled classes folder of this package,
 * calls each one's static inflate with a themed inflater, and gathers failures instead of stopping
 * at the first. A binding with the three-argument inflate gets a parent and attachToParent false.
 * One that only offers the two-argument form gets the parent directly. The test fails if no
 * binding was found or if any failure was gathered.
 */
package com.solnorix.plugin.gasstations.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout through its binding class: bind throws when a view it binds is missing
 * from the layout, and the root cast fails when the root has another type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.GasAppTheme));
        // The test's own class file gives its package folder under test-classes; swapping that for
        // classes points at the main build output, which this test depends on.
        File dir = new File(BindingLayoutsTest.class.getResource("BindingLayoutsTest.class").toURI()).getParentFile();
        dir = new File(dir.getPath().replace("test-classes", "classes"));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            // Only names ending in Binding.class are loaded; every other class file in the folder
            // is skipped.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            ViewGroup parent = new FrameLayout(inflater.getContext());
            try {
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // invoke wraps any exception thrown by inflate in InvocationTargetException,
                    // whose cause is recorded below.
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                if (binding.getRoot() == null) {
                    failures.add(type.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
            // count includes bindings that failed, so it tells how many were found, not how many
            // passed.
            count++;
        }
        assertTrue("bindings found: " + count, count > 0);
        // Comparing with an empty list makes the failure message print every gathered failure at
        // once.
        assertEquals(new ArrayList<String>(), failures);
    }
}
