/*
 * Holds what MaterialItemView.setData reads for one item: its picture adapter, item type and
 * status, which default to OTHER and UNKNOWN; setData does not read checked.
 */
package com.solnorix.plugin.gasstation.admin.materiel.view;

import com.solnorix.plugin.gasstation.admin.materiel.adapter.GasGridPicAdapter;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialImg;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielItemType;

public class MaterialItemData {
    public GasGridPicAdapter adapter;
    public MaterielItemType itemType = MaterielItemType.OTHER;
    public boolean checked = false;
    public MaterialImg.Status status = MaterialImg.Status.UNKNOWN;
}
