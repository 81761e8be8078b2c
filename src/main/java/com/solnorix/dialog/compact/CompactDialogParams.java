package com.solnorix.dialog.compact;

import com.solnorix.dialog.model.DialogParams;

import java.io.Serializable;

/**
 * What DialogActivity reads from its "dialog_params" extra: the dialog's id, its texts and how many
 * buttons it has at the bottom.
 */
public class CompactDialogParams implements Serializable {
    public String mDialogId;
    public DialogParams mDialogParams;
    public int mBottomBtnCount;
}
