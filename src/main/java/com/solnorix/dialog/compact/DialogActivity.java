/*
 * Shows a dialog-styled activity built from the CompactDialogParams passed in the intent extra
 * "dialog_params", and stays in step with other code through the EventBus singleton. onCreate
 * reads the dialog id, DialogParams and button count. initViews then lays out the base view, close
 * button, bottom buttons and window width, and applyParams fills in the title, content and
 * close-button visibility. A registered listener closes the activity on a DISMISS for its own
 * dialog id, and every finish() unregisters that listener and announces DISMISS for the same id.
 */
package com.solnorix.dialog.compact;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.dialog.DialogResources;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.library.proxy.PluginInterceptActivity;

/**
 * Activity that shows a dialog from CompactDialogParams and reports its button events through EventBus.
 */
public class DialogActivity extends PluginInterceptActivity
{
    private TextView titleView;
    private TextView contentView;
    private EditText contentEditText;

    private ImageView closeButton;
    private int bottomBtnCount;

    private DialogParams dialogParams;
    private String dialogId;
    /**
     * Ignores events for other dialogs and every type except DISMISS. finish() removes the
     * listener again before dispatching its own DISMISS, so that event never reaches this listener
     * and cannot re-enter it.
     */
    private EventBus.EventBusListener<Event> eventListener = new EventBus.EventBusListener<Event>()
    {
        @Override
        public void onEvent(Event event)
        {
            if (event == null || event.dialogId == null || !event.dialogId.equals(dialogId))
            {
                return;
            }

            if (event.type == Event.TYPE.DISMISS)
            {
                EventBus.getInstance().removeListener(eventListener);
                DialogActivity.this.finish();
            }
        }
    };

    /**
     * Maps the level to a content text colour: ALERT, null or any other level give the ordinary
     * colour, while IMPORTANT and WARN each get their own.
     */
    private int getLevelColor(DialogLevel level)
    {
        int color = getResources().getColor(DialogResources.Color.dialog_ordinary_alert_content_color);

        if (level != null)
        {
            if (level == DialogLevel.ALERT)
            {
                color = getResources().getColor(DialogResources.Color.dialog_ordinary_alert_content_color);
            }
            else if (level == DialogLevel.IMPORTANT)
            {
                color = getResources().getColor(DialogResources.Color.dialog_important_alert_content_color);
            }
            else if (level == DialogLevel.WARN)
            {
                color = getResources().getColor(DialogResources.Color.dialog_warn_alert_content_color);
            }
        }
        return color;
    }

    /**
     * Relies on the views found in initViews, so it runs after it; with null params the layout's
     * defaults stay untouched.
     */
    private void applyParams()
    {
        if (dialogParams == null)
        {
            return;
        }

        applyTitle();
        applyContent();

        updateCloseButton();
    }

    private void initViews()
    {
        setContentView(DialogResources.Layout.wlqq_dialog_base_layout);

        titleView = (TextView) findViewById(DialogResources.Id.dialog_tv_title);
        contentView = (TextView) findViewById(DialogResources.Id.dialog_tv_content);
        contentEditText = (EditText) findViewById(DialogResources.Id.dialog_et_content);

        closeButton = (ImageView) findViewById(DialogResources.Id.close_dialog);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Event event = new Event(dialogId, Event.TYPE.CLOSE);
                EventBus.getInstance().dispatch(event);
                DialogActivity.this.finish();
            }
        });

        // The bottom row is added here, before applyParams, using the dialogId and dialogParams
        // that onCreate has already set.
        addBottomView();

        // resize the dialog width.
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        // The division comes first and drops the remainder: a 1080-pixel wide screen gives 1080 /
        // 10 * 9 = 972, and a 1085-pixel screen also gives 972.
        params.width = outMetrics.widthPixels / 10 * 9;
        getWindow().setAttributes(params);
    }

    private void addBottomView()
    {
        FrameLayout container = (FrameLayout) findViewById(DialogResources.Id.dialog_container);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        View bottomView = null;
        // Counts 1 to 3 select a builder; any other count leaves the dialog without a bottom row.
        switch (this.bottomBtnCount)
        {
            case 1:
                bottomView = BottomBtnsHelper.createSingleButtonView(this, dialogId, dialogParams.singleBtnTxt);
                break;
            case 2:
                bottomView = BottomBtnsHelper.createTwoButtonView(this, dialogId, dialogParams);
                break;
            case 3:
                bottomView = BottomBtnsHelper.createThreeButtonView(this, dialogId, dialogParams);
                break;
            default:
                break;
        }
        if (bottomView != null)
        {
            container.addView(bottomView, params);
        }
    }

    private void applyTitle()
    {
        CharSequence title = dialogParams.title;
        // An empty title hides the view, but isShowTitle() is checked afterwards and forces it
        // visible again, so a shown but empty title leaves a blank title area.
        if (TextUtils.isEmpty(title))
        {
            titleView.setVisibility(View.GONE);
        }
        else
        {
            titleView.setText(title);
        }

        if (dialogParams.isShowTitle())
        {
            titleView.setVisibility(View.VISIBLE);
        }
        setTitleBold(dialogParams.isTitleBold());
    }

    private void applyContent()
    {
        CharSequence content = dialogParams.content;
        int contentColor = getLevelColor(dialogParams.level);

        // Empty content clears the text and keeps the layout's size, colour and gravity; only
        // non-empty content gets mContentTextSize and the level colour.
        if (TextUtils.isEmpty(content))
        {
            contentView.setText(null);
        }
        else
        {
            contentView.setText(content);
            contentView.setTextSize(dialogParams.mContentTextSize);
            // getLineCount() reflects the wrapped text only after layout, so the check is posted
            // to run once the view has been measured; multi-line text switches to left alignment,
            // while single-line text keeps the layout's gravity.
            contentView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (contentView.getLineCount() > 1)
                    {
                        contentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    }
                }
            });
            contentView.setTextColor(contentColor);
        }
    }

    /**
     * Does nothing until initViews has found the close button; once it exists, dialogParams is
     * read without a null check.
     */
    public void updateCloseButton()
    {
        if (closeButton != null)
        {
            closeButton.setVisibility(dialogParams.isShowCloseBtn() ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleBold(boolean isBold)
    {
        if (titleView != null)
        {
            titleView.setTypeface(isBold ? Typeface.DEFAULT_BOLD :	Typeface.DEFAULT);
        }
    }

    /**
     * super.finish() runs first, then the listener is dropped before DISMISS is dispatched, so
     * other listeners learn the dialog is gone while this activity ignores its own announcement.
     * It is reached from every button and the close icon, from the DISMISS listener, and from
     * onCreate with no params, where dialogId is still null.
     */
    @Override
    public void finish()
    {
        super.finish();
        EventBus.getInstance().removeListener(eventListener);
        Event event = new Event(dialogId, Event.TYPE.DISMISS);
        EventBus.getInstance().dispatch(event);
    }

    @Override
    protected void onDestroy()
    {
        // Removing the listener again here covers an activity that is destroyed without finish()
        // being called; removing a listener that is not in the set changes nothing.
        EventBus.getInstance().removeListener(eventListener);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        CompactDialogParams compactDialogParams = null;
        Intent intent = getIntent();
        // The extra is read as a Serializable and cast, so it has to hold a CompactDialogParams; a
        // missing extra or a null value finishes the activity before any view is created.
        if (intent.hasExtra("dialog_params"))
        {
            compactDialogParams = (CompactDialogParams) intent.getSerializableExtra("dialog_params");
        }

        if (compactDialogParams == null)
        {
            finish();
            return;
        }

        dialogId = compactDialogParams.mDialogId;
        dialogParams = compactDialogParams.mDialogParams;
        bottomBtnCount = compactDialogParams.mBottomBtnCount;

        initViews();
        applyParams();

        // Registered last, after the views are built, so only a DISMISS for this id that arrives
        // from now on closes the activity.
        EventBus.getInstance().addListener(eventListener);
    }
}
