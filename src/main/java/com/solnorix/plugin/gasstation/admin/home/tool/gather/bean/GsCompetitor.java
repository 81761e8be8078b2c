package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.MultiChoiceItem;

/**
 * A competing app (app kind) a station may work with; code "WU_HE_ZUO" is the exclusive "no
 * cooperation" option and "OTHER" the free-text one.
 */
public class GsCompetitor extends MultiChoiceItem {
}
