/*
 * Robolectric test of the generic list adapter, driven by an anonymous subclass that supplies a
 * layout, a holder class and a bind step. The first getView call inflates the row and creates a
 * holder whose annotated fields point at the row's views. A second call with that row reuses the
 * same view and holder and only rebinds it. The created list records each onViewHolderCreated
 * call, so the test can count how often a holder is made.
 */
package com.solnorix.refreshview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.resources.Resources2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {

    /**
     * The holder uses both annotation forms, the named id attribute and the bare value, and one of
     * its fields is private. The test checks that both fields are filled.
     */
    static class FootHolder extends BaseViewHolder {
        @InjectView(id = Resources2.Id.foot_promt)
        TextView prompt;
        @InjectView(Resources2.Id.foot_progress)
        private ProgressBar progress;
    }

    @Test
    public void injectsHolderFieldsOnceAndBindsEachRow() {
        Context context = RuntimeEnvironment.getApplication();
        final List<FootHolder> created = new ArrayList<>();
        BaseListAdapter<String, FootHolder> adapter = new BaseListAdapter<String, FootHolder>(context, Arrays.asList("a", "b")) {
            @Override
            protected int getItemLayoutId() {
                return Resources2.Layout.listview_foot;
            }

            @Override
            protected Class<FootHolder> getHolderClass() {
                return FootHolder.class;
            }

            @Override
            protected void onViewHolderCreated(FootHolder holder) {
                created.add(holder);
            }

            @Override
            protected void bindItem(FootHolder holder, String item, View convertView, ViewGroup parent) {
                holder.prompt.setText(item);
            }
        };
        ListView parent = new ListView(context);

        // A null convertView makes the adapter inflate a new row, and the holder is then read back
        // from the row's tag.
        View row = adapter.getView(0, null, parent);
        FootHolder holder = (FootHolder) row.getTag();
        assertSame(row.findViewById(Resources2.Id.foot_promt), holder.prompt);
        assertSame(row.findViewById(Resources2.Id.foot_progress), holder.progress);
        assertEquals("a", holder.prompt.getText().toString());

        // Passing the row back as convertView must return that same view, with the holder's
        // position set to 1 and "b" bound.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals(1, holder.position);
        assertEquals("b", holder.prompt.getText().toString());
        // Exactly one holder creation across both getView calls shows that the reused row did not
        // get a new holder.
        assertEquals(1, created.size());
    }
}
