/*
 * Screen that lists feedback entries for an admin to verify. It keeps three filters in fields: a
 * status code, the comma-joined question-type codes and a receive-date range in milliseconds.
 * setupView seeds the defaults (WAIT_VERIFY, and the start of the current month through now).
 * registerListeners wires each filter so that a change updates its field and calls refreshList,
 * and getListParams turns the fields into the parameters for each load. Tapping a row's verify
 * button opens FeedbackVerifyDialog, whose result goes to the presenter's submitVerify.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.FeedbackVerifyDialog;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.adapter.FeedbackVerifyAdapter;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean.FeedbackStatusOption;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean.FeedbackVerifyBean;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean.QuestionType;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.list.FeedbackVerifyListPresenter;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.view.FeedbackVerifyView;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.MultiChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.base.list.BaseListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists feedback items to verify, filtered by verify status, question type and receive date range;
 * it opens the verify dialog for a row and reloads the list through refreshList when a filter
 * changes.
 */
public class FeedbackVerifyListActivity extends BaseListActivity<FeedbackVerifyBean> implements FeedbackVerifyView {

    private TextView receiveTimeView;
    private ChoiceFieldPower verifyResultField;
    private MultiChoiceField questionTypeField;
    private DateRangePickerDialog dateRangeDialog;

    /**
     * Status code sent as the first list parameter; it starts as WAIT_VERIFY and then follows the
     * status picker.
     */
    private String verifyStatus;
    /**
     * Comma-joined codes of the picked question types; it is empty when none is picked and null
     * until the first selection.
     */
    private String questionTypeCode;

    /**
     * -1 marks no bound on that side of the range, and getListParams sends it as an empty string.
     */
    private long startTime = -1;
    private long endTime = -1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackVerifyListActivity.class));
    }

    /**
     * Held as the concrete presenter type so callbacks can reach submitVerify and
     * loadQuestionTypes; it is assigned in createPresenter.
     */
    private FeedbackVerifyListPresenter presenter;

    private void showVerifyDialog(final FeedbackVerifyBean bean) {
        // A fresh dialog is built for each tap and bound to the tapped bean through the final
        // parameter, so each result is submitted for the right row.
        new FeedbackVerifyDialog(this).setResultListener(new FeedbackVerifyDialog.ResultListener() {
            @Override
            public void onResult(String status, String content) {
                presenter.submitVerify(bean, status, content);
            }
        }).show();
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_kpi_feedback_verify;
    }

    private void showDateRangeDialog() {
        // Created once and reused, so the reset button and range listener are set up only on the
        // first open.
        if (dateRangeDialog == null) {
            dateRangeDialog = createDateRangeDialog();
        }

        // 如果之前未选中过，则使用当月1号即今天作为默认时间
        long tempStartTime = startTime;
        // setupView already fills both bounds, so these -1 branches apply only after the reset
        // button has cleared them.
        if (startTime == -1) {
            tempStartTime = CalendarUtil.currentMonthStart();
        }

        long tempEndTime = endTime;
        if (endTime == -1) {
            tempEndTime = System.currentTimeMillis();
        }

        dateRangeDialog.setStartDate(tempStartTime);
        dateRangeDialog.setEndDate(tempEndTime);

        DashboardDateUtil.initDatePicker(dateRangeDialog);
        dateRangeDialog.show();
    }

    private DateRangePickerDialog createDateRangeDialog() {
        DateRangePickerDialog dialog = new DateRangePickerDialog(getActivity(), new DateRangePickerDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(long startDate, long endDate) {

                // The new bounds are stored before refreshList so that getListParams picks them up
                // for the reload.
                startTime = startDate;
                endTime = endDate;

                String timeRangeBean = String.format("%s~%s", DateTimeUtil.format
                                (startTime, "yyyy-MM-dd"),
                        DateTimeUtil.format(endTime, "yyyy-MM-dd"));
                receiveTimeView.setText(timeRangeBean);

                refreshList();
            }
        });

        // Reset restores the placeholder label and clears both bounds, so the next load runs with
        // no date filter.
        dialog.setFunctionButton(true, getString(R.string.gs_common_reset), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receiveTimeView.setText(R.string.gs_receive_time);
                startTime = -1;
                endTime = -1;
                refreshList();
            }
        });

        return dialog;
    }


    @Override
    protected ListPresenter<FeedbackVerifyBean> createPresenter() {
        presenter = new FeedbackVerifyListPresenter(this, this);
        return presenter;
    }

    @Override
    public void showError(String message) {
        MessageToastFactory.getInstance().show(message);
    }

    @Override
    public void showQuestionTypes(List<QuestionType> questionTypes) {
        // Fills the picker and then opens it with click(), so the chooser appears once the types
        // have arrived rather than empty.
        questionTypeField.setChoices(questionTypes);
        questionTypeField.click();
    }

    @Override
    protected ListAdapter2 createAdapter() {
        // The adapter starts with an empty list, and its verify callback opens the dialog for the
        // tapped row.
        FeedbackVerifyAdapter adapter = new FeedbackVerifyAdapter(this, new ArrayList<FeedbackVerifyBean>(), new FeedbackVerifyAdapter.OnVerifyListener() {
            @Override
            public void onVerify(FeedbackVerifyBean bean) {
                showVerifyDialog(bean);
            }
        });
        return adapter;
    }

    @Override
    protected Object[] getListParams() {
        // Bounds are widened to whole days: a start day D becomes "D 00:00:00" and an end day E
        // becomes "E 23:59:59", so items received at any time on E are included.
        String startTimeStr = "";
        if (startTime != -1) {
            startTimeStr = DateTimeUtil.format(startTime, "yyyy-MM-dd") + " 00:00:00";
        }
        String endTimeStr = "";
        if (endTime != -1) {
            endTimeStr = DateTimeUtil.format(endTime, "yyyy-MM-dd") + " 23:59:59";
        }
        // The order is status, question-type codes, start, end; an unset bound is sent as an empty
        // string.
        return new Object[]{verifyStatus, questionTypeCode, startTimeStr, endTimeStr};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    public void hideLoading() {
        refreshList();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_feedback_verify_list;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        receiveTimeView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                showDateRangeDialog();
            }
        });

        verifyResultField.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                // The cast holds because setupView fills this field only from
                // FeedbackStatusOption.loadStatusOptions.
                FeedbackStatusOption statusOption = (FeedbackStatusOption) verifyResultField.getSelectedOption();
                verifyStatus = statusOption.code;
                refreshList();
            }
        });

        questionTypeField.setChoiceListener(new LoadListener() {
            @Override
            public void load() {
                // Question types are fetched on demand when the field asks for its choices, and
                // showQuestionTypes then fills and opens it.
                presenter.loadQuestionTypes();
            }
        });
        questionTypeField.setSelectionListener(new SelectListener() {
            @Override
            public void select() {
                List<Displayable> options = questionTypeField.getSelectedChoices();
                // With setAllowEmpty(true), an empty pick is valid: it clears the code filter and
                // restores the placeholder label.
                if (CollectionsUtil.isEmpty(options)) {
                    applySelection("", getString(R.string.gs_question_type));
                } else {
                    StringBuilder codeText = new StringBuilder();
                    StringBuilder nameText = new StringBuilder();
                    for (Displayable item : options) {
                        // The cast holds because the choices are set only from a
                        // List<QuestionType> in showQuestionTypes.
                        QuestionType type = (QuestionType) item;
                        codeText.append(type.code);
                        codeText.append(",");
                        nameText.append(type.name);
                        nameText.append(",");
                    }
                    // Drops the trailing comma: codes A and B build "A,B," and end up as "A,B";
                    // the names are joined the same way for the label.
                    String code = codeText.length() > 0 ?
                            codeText.deleteCharAt(codeText.length() - 1).toString() : "";
                    String name = nameText.length() > 0 ?
                            nameText.deleteCharAt(nameText.length() - 1).toString() : getString(R.string.gs_question_type);
                    applySelection(code, name);
                }
            }

            // Shared by both branches: it stores the code filter, shows the names on the field and
            // reloads the list.
            public void applySelection(String code, String name) {
                questionTypeCode = code;
                questionTypeField.setText(name);
                refreshList();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        receiveTimeView = (TextView) findViewById(R.id.tv_receive_time);

        verifyResultField = new ChoiceFieldPower(findViewById(R.id.tv_verify_result),
                (TextView) findViewById(R.id.tv_verify_result), "待核实");
        verifyResultField.setOptions(FeedbackStatusOption.loadStatusOptions());

        verifyStatus = "WAIT_VERIFY";

        questionTypeField = new MultiChoiceField(findViewById(R.id.tv_question_type),
                (TextView) findViewById(R.id.tv_question_type), getString(R.string.gs_question_type));
        questionTypeField.setAllowEmpty(true);

        // The default range runs from the current month's start through now and is shown as
        // "start~end" in yyyy-MM-dd form.
        startTime = CalendarUtil.currentMonthStart();
        endTime = System.currentTimeMillis();
        String timeRangeBean = String.format("%s~%s", DateTimeUtil.format
                        (startTime, "yyyy-MM-dd"),
                DateTimeUtil.format(endTime, "yyyy-MM-dd"));
        receiveTimeView.setText(timeRangeBean);
    }
}
