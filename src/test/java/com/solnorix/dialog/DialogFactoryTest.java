/*
 * Robolectric test that a DialogFactory dialog sends its right button's click to onConfirmClick
 * and its left button's click to onCancelClick, and that a confirm click dismisses it.
 */
package com.solnorix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {

    @Test
    public void eachButtonReachesItsOwnCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> clicks = new ArrayList<>();
        AbsWLQQDialog dialog = DialogFactory.createDialog(activity,
                new DialogParams("title", "content", DialogLevel.ALERT, "cancel", "ok"),
                new AbstractDialogClickListener() {
                    @Override
                    public void onCancelClick(AbsWLQQDialog dialog, View v) {
                        clicks.add("cancel");
                    }

                    @Override
                    public void onConfirmClick(AbsWLQQDialog dialog, View v) {
                        clicks.add("ok");
                    }
                });
        dialog.show();
        // The click goes to the inner view with id dialog_btn inside the right button container,
        // not to the container itself.
        View right = dialog.findViewById(DialogResources.Id.dialog_btn_right).findViewById(DialogResources.Id.dialog_btn);
        right.performClick();
        // The list records each callback in order, so a missing or repeated call changes this
        // string.
        assertEquals("[ok]", clicks.toString());
        assertFalse(dialog.isShowing());

        // The same dialog is shown again after its dismissal, so the left button is checked on a
        // reused instance.
        dialog.show();
        dialog.findViewById(DialogResources.Id.dialog_btn_left).findViewById(DialogResources.Id.dialog_btn).performClick();
        assertEquals("[ok, cancel]", clicks.toString());
    }
}
