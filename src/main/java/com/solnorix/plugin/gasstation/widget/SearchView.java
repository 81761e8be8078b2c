/*
 * Wraps a search text field with a cancel button and a clear button, and forwards search, cancel
 * and clear actions to one SearchListener. The hint and the visibility of the cancel button come
 * from XML attributes read in the constructor, and the clear button shows only while the field has
 * text. Both button handlers first pass a join point to the action and event reporters, then act
 * only if a listener is registered.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.reporter.ActionReporter;
import com.solnorix.plugin.reporter.EventReporter;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchView extends FrameLayout {
    private EditText editText;
    private Context context;
    private SearchListener searchListener;
    private ImageView clearButton;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.gas_search_view, this);
        editText = rootView.findViewById(R.id.search_view_edittext);
        TextView cancelButton = rootView.findViewById(R.id.cancel_view_button);
        clearButton = rootView.findViewById(R.id.search_view_delete_button);
        // Both attributes must be read before the recycle call below. cancelVisible defaults to
        // false, and an empty or missing hint keeps the layout's own hint.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.solnorix.plugin.resources.R.styleable.SearchView);
        String hintText = typedArray.getString(com.solnorix.plugin.resources.R.styleable.SearchView_searchHintText);
        boolean cancelVisible = typedArray.getBoolean(com.solnorix.plugin.resources.R.styleable.SearchView_cancelVisible, false);
        if (!TextUtils.isEmpty(hintText)) {
            editText.setHint(hintText);
        }
        typedArray.recycle();

        cancelButton.setVisibility(cancelVisible ? VISIBLE : GONE);
        cancelButton.setOnClickListener(new OnClickListener() {
            private static JoinPoint.StaticPart onClickJoinPoint;

            private static void initJoinPoints() {
                Factory factory = new Factory("SearchView.java", MethodHandles.lookup().lookupClass());
                onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.widget.SearchView$1", "android.view.View", "v", "", "void"), 58);
            }

            @Override
            public void onClick(View view) {
                JoinPoint invokeJp = Factory.makeJP(onClickJoinPoint, this, this, view);
                ActionReporter.getInstance().onClick(invokeJp);
                EventReporter.getInstance().onClick(invokeJp);

                // Without a listener, a cancel tap does nothing beyond reporting. With one, the
                // keyboard is hidden first, then the text is cleared, then onCancel runs.
                if (searchListener != null) {
                    hideKeyboard(editText);
                    editText.setText("");
                    searchListener.onCancel();
                }
            }

            static {
                initJoinPoints();
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            private static JoinPoint.StaticPart onClickJoinPoint;

            private static void initJoinPoints() {
                Factory factory = new Factory("SearchView.java", MethodHandles.lookup().lookupClass());
                onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.widget.SearchView$2", "android.view.View", "v", "", "void"), 69);
            }

            @Override
            public void onClick(View view) {
                JoinPoint invokeJp = Factory.makeJP(onClickJoinPoint, this, this, view);
                ActionReporter.getInstance().onClick(invokeJp);
                EventReporter.getInstance().onClick(invokeJp);

                if (searchListener != null) {
                    // Clearing the text fires the TextWatcher below, which hides this clear button
                    // again.
                    editText.setText("");
                    searchListener.onClear();
                }
            }

            static {
                initJoinPoints();
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action or on any event carrying the Enter key
                // code. The event is null for plain IME actions, so it is checked before its key
                // code is read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (searchListener != null) {
                        String inputString = editText.getText().toString();
                        searchListener.onSearch(inputString);
                    }
                    // The action is consumed even when no listener is set, so the keyboard's
                    // default handling for it does not run.
                    return true;
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility follows the current length after every change, so text set from code
                // also toggles the button.
                if (s.length() > 0) {
                    clearButton.setVisibility(VISIBLE);
                } else {
                    clearButton.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void hideKeyboard(EditText editText) {
        if (editText != null) {
            // Hides the soft keyboard for the field's window; flags 0 adds no extra conditions on
            // hiding.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Exposes the field itself, so callers can read or set the query directly; text set this way
     * does not call onSearch.
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * Applies any InputType flags, for example a number type for digit-only searches.
     */
    public void setEditInPutType(int inputType) {
        if (editText != null) {
            editText.setInputType(inputType);
        }
    }

    public void setEditTextInputHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * TextView interprets this size in scaled pixels (sp).
     */
    public void setEditTextSize(int size){
        editText.setTextSize(size);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns off search, cancel and
     * clear handling.
     */
    public void setOnSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Callbacks run on the UI thread from the view's own listeners; onSearch receives the raw
     * field text, which may be empty.
     */
    public interface SearchListener {
        void onSearch(String inputString);

        void onCancel();

        void onClear();
    }

}
