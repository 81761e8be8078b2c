/*
 * Activity-side view for the wait-follow list, which its presenter uses to show employee choices
 * and the completion guide.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.view;

import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.MultiChoiceItem;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface WaitFollowGsView extends HasActivity {
    void showChoices(List<MultiChoiceItem> items);

    void showCompleteGuide();
}
