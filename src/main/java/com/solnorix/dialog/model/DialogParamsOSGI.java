/*
 * Plain holder for a dialog's settings as public fields: its texts, button colours, level, content
 * size and display flags. It is Serializable, so the values can be passed as one object.
 */
package com.solnorix.dialog.model;

import java.io.Serializable;

/**
 * The plain, serializable settings of DialogParams, with the texts as strings.
 */
public class DialogParamsOSGI implements Serializable {
    public String title;
    public String content;
    public String singleBtnTxt;
    public String leftBtnTxt;
    public String middleBtnTxt;
    public String rightBtnTxt;
    public int leftBtnColor;
    public int rightBtnClolr;
    public DialogLevel level;
    public float mContentTextSize;
    public boolean isCancelable;
    public boolean isShowTitle;
    public boolean isShowCloseBtn;
    public boolean isTitleBold;
    public ButtonPosition mHighLightBtnPostion;
}
