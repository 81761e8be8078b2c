/*
 * Holds the promoter rows and turns the form into an apply request. It starts with three blank
 * rows, and the user can grow the list to ten. On submit it drops blank rows, rejects rows that
 * are half filled or have a badly formatted mobile, and checks the manager fields before posting.
 * An unconfirmed submit that returns notice type 1 or 2 asks the view to warn; any other result,
 * and every confirmed resend, ends in success. loadManager runs separately and decides whether the
 * view shows an existing manager or the manager form.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.model.ResApplyFuelMan;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.model.ResFuelManager;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.request.ApplyFuelManRequest;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.request.FuelManagerRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.regex.RegexUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 油品负责人推广
 */
public class FuelManPromoterEditPresenter extends BasePresenter2 {

    private final FuelManPromoterEditView view2;
    private final long gasStationId;
    /**
     * The adapter shows these rows. submit validates whatever userName and mobile they hold at the
     * moment it runs.
     */
    private List<FuelManPromoter> promoters;

    protected FuelManPromoterEditPresenter(FuelManPromoterEditView view, long gasStationId) {
        super(view);
        this.view2 = view;
        this.gasStationId = gasStationId;
        // The view receives the three starting rows as soon as the presenter exists.
        initPromoters();
        view2.showPromoters(promoters);
    }

    private FuelManPromoter createPromoter(int index) {
        FuelManPromoter p = new FuelManPromoter();
        // Blank strings rather than null let validation treat a new row as empty and skip it.
        p.userName = "";
        p.mobile = "";
        p.index = index;
        return p;
    }

    /**
     * Builds a JSON array by hand from name and mobile only; index is left out. For example, a row
     * with name a"b and mobile 123 becomes [{"userName":"a\"b","mobile":"123"}].
     */
    private String toJson(List<FuelManPromoter> promoters) {
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        boolean first = true;
        for (FuelManPromoter promoter : promoters) {
            if (!first) {
                builder.append(',');
            }
            first = false;
            builder.append("{\"userName\":\"");
            builder.append(escapeJson(promoter.userName));
            builder.append("\",\"mobile\":\"");
            builder.append(escapeJson(promoter.mobile));
            builder.append("\"}");
        }
        builder.append(']');
        return builder.toString();
    }

    // 转义反斜杠和引号，避免用户输入破坏JSON结构
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * confirmed set to -1 means the parameter is left out. details is sent only for a non-empty
     * list, and the manager is sent only when both name and mobile are present.
     */
    private void postPromoters(List<FuelManPromoter> promoters, String managerName, String managerMobile, final int confirmed) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        if (!CollectionsUtil.isEmpty(promoters)) {
            params.put("details", toJson(promoters));
        }
        if (StringUtil.isNotEmpty(managerName) && StringUtil.isNotEmpty(managerMobile)) {
            params.put("gasStationMaster", managerName);
            params.put("gasStationMasterPhone", managerMobile);
        }
        if (confirmed != -1) {
            params.put("confirmed", confirmed);
        }
        ApplyFuelManRequest request = new ApplyFuelManRequest(view2.getActivity(), params) {
            @Override
            public void onSucceed(ResApplyFuelMan result) {
                super.onSucceed(result);
                // A warning appears only on an unconfirmed call with notice type 1 or 2. A resend
                // with confirmed 1 always reaches showSuccess, and so does a null result.
                if (confirmed != 1 && result != null && (result.applyNoticeType == 2 || result.applyNoticeType == 1)) {
                    view2.showApplyWarning(result);
                } else {
                    view2.showSuccess();
                }
            }
        };
        startRequest(request);
    }

    private boolean validateInput(List<FuelManPromoter> validPromoters, String managerName, String managerMobile) {
        if (StringUtil.isEmpty(managerName) && StringUtil.isEmpty(managerMobile)) { //没有在提交负责人
            return true;
        }
        // When both manager fields are filled, the mobile must match the mobile format and must
        // not repeat any valid promoter's mobile.
        if (!StringUtil.isEmpty(managerName) && !StringUtil.isEmpty(managerMobile)) {
            if (!RegexUtil.isValidMobileNumber(managerMobile)) {
                MessageToastFactory.create().show(view2.getActivity().getString(R.string.gas_mobile) + managerMobile + view2.getActivity().getString(R.string.gas_form_invalid_format));
                return false;
            }

            for (FuelManPromoter promoter : validPromoters) {
                if (promoter.mobile.equals(managerMobile)) {
                    MessageToastFactory.create().show(view2.getActivity().getString(R.string.gas_warning_info_duplicate));
                    return false;
                }
            }

            return true;
        } else {
            MessageToastFactory.create().show(view2.getActivity().getString(R.string.gas_warning_not_finish));
            return false;
        }
    }

    /**
     * 过滤空的和检查不合法的行。返回为null表示不合法，否则为合法行。
     */
    private List<FuelManPromoter> filterValid(List<FuelManPromoter> allPromoters) {
        List<FuelManPromoter> validPromoters = new ArrayList<>();
        for (FuelManPromoter promoter : allPromoters) {
            // A row with both fields empty is skipped silently, so unused rows never block a
            // submit.
            if (StringUtil.isEmpty(promoter.userName) && StringUtil.isEmpty(promoter.mobile)) {
                continue;
            }
            if (StringUtil.isEmpty(promoter.userName) || StringUtil.isEmpty(promoter.mobile)) {
                MessageToastFactory.create().show(view2.getActivity().getString(R.string.gas_warning_not_finish));
                return null;
            }
            if (!RegexUtil.isValidMobileNumber(promoter.mobile)) {
                // The toast names the failing row by its 1-based number; for example, index 2 is
                // reported as the third mobile.
                MessageToastFactory.create().show(view2.getActivity().getString(R.string.gas_mobile_in_order, (promoter.index + 1))
                        + view2.getActivity().getString(R.string.gas_form_invalid_format));
                return null;
            }
            // Valid rows keep their original order.
            validPromoters.add(promoter);
        }
        return validPromoters;
    }

    private void initPromoters() {
        promoters = new ArrayList<>();
        for (int i = 0; i < LIST_NUM; ++i) {
            promoters.add(createPromoter(i));
        }
    }

    private static final int LIST_MAX = 10;
    private static final int LIST_NUM = 3;

    public void addPromoter() {
        // With 10 rows, 10 + 1 is greater than LIST_MAX, so the eleventh row is refused.
        if (promoters.size() + 1 > LIST_MAX) {
            MessageToastFactory.create().show(view2.getActivity().getString(R.string.gas_warning_limit, LIST_MAX));
            return;
        }
        // Rows are only ever appended, so using the current size as the new index keeps the
        // indexes 0 to n-1 with no gaps.
        promoters.add(createPromoter(promoters.size()));
        view2.showPromoters(promoters);
    }

    public void submit(String managerName, String managerMobile) {
        List<FuelManPromoter> validPromoters = filterValid(promoters);

        if (validPromoters == null) {
            return;
        }//拒绝提交不合法的内容

        // Rejects a submit that has no valid row and no manager field filled.
        if (validPromoters.isEmpty() && StringUtil.isEmpty(managerName) && StringUtil.isEmpty(managerMobile)) {
            MessageToastFactory.create().show(view2.getActivity().getString(R.string.gas_warning_at_least_one));
            return;
        }
        //至少有一个名称不为空

        if (!validateInput(validPromoters, managerName, managerMobile)) {
            return;
        }

        //提交
        postPromoters(validPromoters, managerName, managerMobile, -1);

    }

    /**
     * Called after the user accepts a warning. It filters the rows again and posts with the given
     * confirmed flag, without the checks that submit performs.
     */
    public void submitWithConfirm(String managerName, String managerMobile, int confirmed) {
        postPromoters(filterValid(promoters), managerName, managerMobile, confirmed);
    }

    public void loadManager() {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        FuelManagerRequest managerRequest = new FuelManagerRequest(view2.getActivity(), params) {
            @Override
            public void onSucceed(ResFuelManager manager) {
                super.onSucceed(manager);
                // A null response or an empty manager name opens the manager form; otherwise the
                // existing manager is shown, and hasManager becomes true on the screen.
                if (manager == null || StringUtil.isEmpty(manager.gasStationManager)) {
                    view2.showEditForm();
                } else {
                    view2.showManager(manager.gasStationManager);
                }
            }
        };
        startRequest(managerRequest);
    }


}
