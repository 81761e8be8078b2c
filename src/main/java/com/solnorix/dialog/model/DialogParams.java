/*
 * Holds the settings for one dialog as public mutable fields: title and body text, up to three
 * button labels or a single one, a DialogLevel, button colours, text size, gravity, display
 * switches and optional custom views. The constructors fill in only the texts and level for the
 * zero-, one-, two- or three-button layouts, and leave the rest at their field defaults for later
 * setters or direct writes. coverToDialogParamsOSGI produces a DialogParamsOSGI copy with every
 * text flattened to a String.
 */
package com.solnorix.dialog.model;

import android.view.Gravity;
import android.view.View;

import java.io.Serializable;

/**
 * Dialog参数
 */

public class DialogParams implements Serializable {

    /**
     * Any CharSequence is accepted here; toString is only applied when the OSGI copy is built.
     */
    public CharSequence title;
    public CharSequence content;


    /**
     * The two-button constructor sets only the left and right labels, the three-button one adds
     * the middle label, and neither touches singleBtnTxt.
     */
    public CharSequence leftBtnTxt;
    public CharSequence middleBtnTxt;
    public CharSequence rightBtnTxt;
    /**
     * Set only by the one-button constructor, which leaves the left, middle and right labels null.
     */
    public CharSequence singleBtnTxt;
    public DialogLevel level;

    /**
     * 0 is the default for both colours and is copied unchanged into the OSGI form.
     */
    public int leftBtnColor = 0;
    public int rightBtnClolr = 0;
    //设置内容字体大小
    public float mContentTextSize = 18;
    //设置Dialog是否能够取消
    public boolean isCancelable = true;
    //设置Dialog是否显示标题
    public boolean isShowTitle=false;
    //设置是否显示关闭按钮
    public boolean isShowCloseBtn=false;
    //设置Dialog标题是否加粗
    public boolean isTitleBold=false;
    /**
     * These two views are set through the chaining setters below and are not carried into the OSGI
     * copy.
     */
    public View customContentView;
    public View customContentViewWithOutButton;
    public ButtonPosition mHighLightBtnPostion;

    /**
     * Left alignment and vertical centring combined with a bitwise OR; any other Gravity flag mix
     * can replace it.
     */
    public int mContentGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    /**
     * Leaves the texts and level null, so every value must come from setters or direct field
     * writes.
     */
    public DialogParams() {
    }

    /**
     * 2个按钮
     */
    public DialogParams(CharSequence title, CharSequence content, DialogLevel level, CharSequence leftBtnTxt,
            CharSequence rightBtnTxt) {
        this.title = title;
        this.content = content;
        this.leftBtnTxt = leftBtnTxt;
        this.rightBtnTxt = rightBtnTxt;
        this.level = level;
    }

    /**
     * 3个按钮
     */
    public DialogParams(CharSequence title, CharSequence content, DialogLevel level, CharSequence leftBtnTxt,
            CharSequence middleBtnTxt, CharSequence rightBtnTxt) {
        this.title = title;
        this.content = content;
        this.leftBtnTxt = leftBtnTxt;
        this.middleBtnTxt = middleBtnTxt;
        this.rightBtnTxt = rightBtnTxt;
        this.level = level;
    }

    /**
     * 单个按钮
     */
    public DialogParams(CharSequence title, CharSequence content, DialogLevel level, CharSequence oneBtnTxt) {
        this.title = title;
        this.content = content;
        this.singleBtnTxt = oneBtnTxt;
        this.level = level;
    }

    /**
     * 没有按钮
     */
    public DialogParams(CharSequence title, CharSequence content, DialogLevel level) {
        this.title = title;
        this.content = content;
        this.level = level;

    }

    /**
     * Builds a new DialogParamsOSGI on each call: each CharSequence becomes a String with null
     * kept as null, the primitives, level and highlight position are copied as they are, and
     * mContentGravity and the two View fields are left out.
     */
    public DialogParamsOSGI coverToDialogParamsOSGI() {
        DialogParamsOSGI dialogParams = new DialogParamsOSGI();
        dialogParams.title = title != null ? title.toString() : null;
        dialogParams.content = content != null ? content.toString() : null;
        dialogParams.singleBtnTxt = singleBtnTxt != null ? singleBtnTxt.toString() : null;
        dialogParams.leftBtnTxt = leftBtnTxt != null ? leftBtnTxt.toString() : null;
        dialogParams.middleBtnTxt = middleBtnTxt != null ? middleBtnTxt.toString() : null;
        dialogParams.rightBtnTxt = rightBtnTxt != null ? rightBtnTxt.toString() : null;
        dialogParams.leftBtnColor = leftBtnColor;
        dialogParams.rightBtnClolr = rightBtnClolr;
        dialogParams.level = level;
        dialogParams.mContentTextSize = mContentTextSize;
        dialogParams.isCancelable = isCancelable;
        dialogParams.isShowTitle = isShowTitle;
        dialogParams.isShowCloseBtn = isShowCloseBtn;
        dialogParams.isTitleBold = isTitleBold;
        dialogParams.mHighLightBtnPostion = mHighLightBtnPostion;
        return dialogParams;
    }


    /**
     * 设置内容字体大小
     *
     * @param contentTextSize
     */
    public void setContentTextSize(float contentTextSize) {
        this.mContentTextSize = contentTextSize;
    }


    /**
     * Returns this so calls can be chained, unlike the void setters in this class.
     */
    public DialogParams setCustomContentView(View customContentView) {
        this.customContentView = customContentView;
        return this;
    }

    public DialogParams setCustomContentViewWithOutButton(View customContentView) {
        this.customContentViewWithOutButton = customContentView;
        return this;
    }

    public void setTitleVisible(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowCloseBtn(boolean setShowCloseBtn) {
        isShowCloseBtn = setShowCloseBtn;
    }

    public boolean isShowCloseBtn() {
        return isShowCloseBtn;
    }

    public void setTitleBold(boolean isTitleBold) {
        this.isTitleBold = isTitleBold;
    }

    public boolean isTitleBold() {
        return isTitleBold;
    }

    public void setHighLightBtnPostion(ButtonPosition btnPosition) {
        this.mHighLightBtnPostion = btnPosition;
    }

    public ButtonPosition getHighLightBtnPostion() {
        return this.mHighLightBtnPostion;
    }


}
