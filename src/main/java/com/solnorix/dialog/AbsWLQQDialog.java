/*
 * Provides the shared frame for these dialogs. The constructor inflates a base layout with a
 * title, content text, input field and close button. It asks the subclass for its button area
 * through createContentView, adds that area to the container and sets the window width to seven
 * tenths of the display width. Callers then set title, content, level and listener. show() opens
 * the window and only then runs applyLevelColor, which makes the root view the window content and
 * colors the content text by level, so setLevel must come before show to take effect.
 */
package com.solnorix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.dialog.listener.DialogButtonListener;
import com.solnorix.dialog.listener.DialogClickListener;
import com.solnorix.dialog.model.DialogLevel;

public abstract class AbsWLQQDialog extends AbsDialog {
    /**
     * Read only when show() runs applyLevelColor; null keeps the ordinary content color.
     */
    protected DialogLevel level;
    /**
     * Set by setDialogListener and called by the subclasses' button click handlers.
     */
    protected DialogButtonListener listener;

    private TextView titleView;
    private TextView contentTextView;
    private EditText inputEditText;
    private ImageView closeButton;
    private View rootView;
    private DialogClickListener buttonClickListener;

    public AbsWLQQDialog(Context context, int theme) {
        super(context, theme);
        initViews(context);
    }

    private void initViews(Context context) {
        // Touches outside the window cancel the dialog.
        this.setCanceledOnTouchOutside(true);
        rootView = LayoutInflater.from(context).inflate(DialogResources.Layout.wlqq_dialog_base_layout, null);

        titleView = (TextView) rootView.findViewById(DialogResources.Id.dialog_tv_title);
        contentTextView = (TextView) rootView.findViewById(DialogResources.Id.dialog_tv_content);
        inputEditText = (EditText) rootView.findViewById(DialogResources.Id.dialog_et_content);
        closeButton = (ImageView) rootView.findViewById(DialogResources.Id.close_dialog);
        // The click is forwarded first, then the dialog dismisses itself; a failure while
        // dismissing is printed and swallowed so the handler does not throw.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(v);
                }
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //加载子控件
        FrameLayout container = (FrameLayout) rootView.findViewById(DialogResources.Id.dialog_container);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // This runs inside the superclass constructor, before subclass field initializers, so
        // subclass fields that createContentView assigns must have no initializer or they would be
        // reset afterwards. A null result leaves the container empty.
        View contentView = createContentView(context);
        if (contentView != null) {
            container.addView(contentView, params);
        }
        android.view.Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        // The division happens first: a 1080 px wide display gives 1080 / 10 * 7 = 756 px, and
        // 1085 px also gives 756 because the remainder is dropped.
        lp.width = size.x / 10 * 7;
        getWindow().setAttributes(lp);
    }

    private void applyLevelColor() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(0);// Dialog弹出时不需要动画
        window.setContentView(rootView);
        // Starts from the ordinary color, so a null level or any level other than the three
        // checked keeps it.
        int color = getContext().getResources().getColor(DialogResources.Color.dialog_ordinary_alert_content_color);
        if (level != null) {
            if (level == DialogLevel.ALERT) {
                color = getContext().getResources().getColor(DialogResources.Color.dialog_ordinary_alert_content_color);
            } else if (level == DialogLevel.IMPORTANT) {
                color = getContext().getResources().getColor(DialogResources.Color.dialog_important_alert_content_color);
            } else if (level == DialogLevel.WARN) {
                color = getContext().getResources().getColor(DialogResources.Color.dialog_warn_alert_content_color);
            }
        }
        contentTextView.setTextColor(color);
    }

    public void setContentTextSize(float textSize) {
        // The size is taken in sp, so it scales with the user's font setting.
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    protected abstract View createContentView(Context context);

    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    public void setCustomContentView(View view) {
        ViewGroup contentContainer = (ViewGroup) rootView;
        // Every child of the root is removed, including the title, content, close button and
        // button area, so only the given view is shown while the fields still point at the removed
        // views.
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    public void setDialogListener(DialogButtonListener buttonListener) {
        listener = buttonListener;
    }

    public void setLevel(DialogLevel level) {
        this.level = level;
    }

    public void setTitleText(CharSequence title) {
        // A null or empty title falls back to the default title string.
        if (TextUtils.isEmpty(title)) {
            titleView.setText(getContext().getString(DialogResources.Strings.dialog_default_title));
        } else {
            titleView.setText(title);
        }
    }

    /**
     * 设置内容显示区域
     *
     * @param gravity 文本内容的对其方式，仅在多行的时候起作用
     */
    public void setContent(CharSequence content, final int gravity) {
        // Null or empty content clears the text and leaves the gravity as it was.
        if (TextUtils.isEmpty(content)) {
            contentTextView.setText(null);
        } else {
            contentTextView.setText(content);
            // The line count is known only after layout, so the check is posted. With LEFT passed,
            // a text that wraps to three lines becomes left-aligned, while a one-line text keeps
            // the layout's gravity.
            contentTextView.post(new Runnable() {
                @Override
                public void run() {
                    if (contentTextView.getLineCount() > 1) {
                        contentTextView.setGravity(gravity);
                    }
                }
            });
        }
    }

    public void setCloseButtonVisible(boolean visible) {
        if (closeButton != null) {
            closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTopView(View view) {
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        // Keeps the last two children of the root, removes all before them and inserts the view at
        // the front. With five children, three are removed and the view becomes the first of
        // three; with two or fewer, nothing is removed.
        int buttonLayoutPosition = rootViewGroup.getChildCount() - 2;
        if (buttonLayoutPosition > 0) {
            rootViewGroup.removeViews(0, buttonLayoutPosition);
        }
        rootViewGroup.addView(view, 0);
    }

    /**
     * 设置内容显示区域
     */
    public void setContentLeft(CharSequence content) {
        if (TextUtils.isEmpty(content)) {
            contentTextView.setText(null);
        } else {
            contentTextView.setText(content);
            // Same as setContent, but the gravity is fixed to left and vertically centered.
            contentTextView.post(new Runnable() {
                @Override
                public void run() {
                    if (contentTextView.getLineCount() > 1) {
                        contentTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    }
                }
            });
        }
    }

    public void setTitleBold(final boolean isTitleBold) {
        if (titleView != null) {
            titleView.setTypeface(isTitleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void show() {
        try {
            // An exception from showing or coloring is printed and swallowed, so a failed show
            // reports nothing to the caller.
            super.show();
            applyLevelColor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
