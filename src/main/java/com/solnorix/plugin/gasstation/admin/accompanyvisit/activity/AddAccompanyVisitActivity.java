/*
 * Collects an accompany-visit form for one gas station and visit record, and submits it. setupView
 * reads the intent extras that start writes and finds the widgets. onCreate then asks the
 * presenter for the station's status. The view callbacks showLoading, hideLoading, showEmpty and
 * hideEmpty each put the form into one of four visit types (1, 3, 4, 2) by showing different
 * choice widgets and binding their option loaders. The shared fields visitType, showReasonSection
 * and signIntentionAgreed drive both validation and how submit fills the request. dismissDialog
 * then closes the screen with RESULT_OK.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.VisitLabel;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.presenter.AccompanyVisitPresenter;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.view.AccompanyVisitView;
import com.solnorix.plugin.gasstation.admin.station.config.ContractCropParams;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.DateTimeField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.ItemPredicate;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.visit.AddVisitPresenter;
import com.solnorix.plugin.gasstation.admin.visit.model.Config;
import com.solnorix.plugin.gasstation.admin.visit.model.IntentionLevel;
import com.solnorix.plugin.gasstation.widget.CountEditView;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugin.gasstation.widget.form.CoLevelChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.MultiChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.bean.CoLevelConfig;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddAccompanyVisitActivity extends BaseActivity implements AccompanyVisitView {

    /**
     * Used both to format the default start time and to parse the start and end text back to
     * milliseconds, so the widgets and validateTime must agree on it.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private ChoiceField visitorFormItem;
    private CoLevelChoiceItem reasonChoiceItem;
    private ChoiceField cooperationFormItem;
    private CountEditView visitContentView;
    private CountEditView visitSuggestionView;
    private DateTimeField startTimeFormItem;
    private DateTimeField endTimeFormItem;
    private UploadPictureCommonView pictureView;

    /**
     * Defaults to -1 when the extra is absent (see readIntentExtras); passed to loadLabels and
     * submitVisit.
     */
    private long payVisitId;
    private String gasStationName;
    private long gasStationId;
    private String visitorName;
    /**
     * Stays 0 until one of the mode callbacks sets 1 (showLoading), 2 (hideEmpty), 3 (hideLoading)
     * or 4 (showEmpty). isTypeValid treats any other value as having nothing extra to check, and
     * submit sends it as request.intention.
     */
    private int visitType;

    /**
     * Root node built in showReasonChoices; showLabels reads its children, so it expects
     * showReasonChoices to have run first.
     */
    private CoLevelConfig reasonConfig;
    /**
     * Created on the first hideEmpty call and reused on later calls, so the same loader is set
     * again rather than a new one.
     */
    private LoadListener purposeNoDataListener;

    private SingleChoiceItem purposeChoiceItem;
    private SingleChoiceItem signIntentionChoiceItem;
    private MultiChoiceItem signReasonChoiceItem;
    private MultiChoiceItem unSignReasonChoiceItem;
    /**
     * Built once by loadIntentionOptions and reused while it is non-empty.
     */
    private List<Displayable> intentionOptions;
    /**
     * Set in registerListeners and read later, when the type-2 purpose options arrive inside
     * hideEmpty's loader.
     */
    private ItemPredicate purposeFilter;

    private AccompanyVisitPresenter presenter;
    /**
     * True while the intention item and the sign/unsign reason lists are part of the form;
     * isTypeValid and submit look at them only then.
     */
    private boolean showReasonSection = false;
    /**
     * Holds the last intention choice and picks which reason list is validated and submitted.
     */
    private boolean signIntentionAgreed = false;

    /**
     * Returns a pruned copy of the reason tree holding only the nodes whose labelId matches a
     * non-zero, notNull label, plus every ancestor of those nodes. It flattens the tree by code,
     * collects the matching codes, rebuilds each match's chain up to its root through
     * addWithAncestors, and keeps only the roots. Empty labels or an empty tree give an empty
     * list.
     */
    private List<CoLevelConfig> filterConfigsByLabels(List<CoLevelConfig> allChildren, List<VisitLabel> labels) {
        if (CollectionsUtil.isEmpty(labels) || CollectionsUtil.isEmpty(allChildren)) {
            return new ArrayList<>();
        }

        // Holds every node at every depth, keyed by code; a later node with a duplicate code
        // overwrites an earlier one.
        LongSparseArray<CoLevelConfig> originConfigs = new LongSparseArray<>();
        indexByCode(originConfigs, allChildren);

        // Used as a set, so a code matched by several labels is stored once.
        LongSparseArray<Long> labeledCodes = new LongSparseArray<>();
        for (int i = 0; i < originConfigs.size(); i++) {
            CoLevelConfig level = originConfigs.valueAt(i);
            for (VisitLabel originLabel : labels) {
                // Both ids must be non-zero, so a node or label with id 0 never matches.
                if (originLabel.labelId != 0 && level.labelId != 0 && originLabel.notNull && level.labelId == originLabel.labelId) {
                    labeledCodes.put(level.code, level.code);
                }
            }
        }

        // LongSparseArray keeps its keys in ascending order, so the roots come out sorted by code.
        LongSparseArray<CoLevelConfig> selectedConfigs = new LongSparseArray<>();
        for (int i = 0; i < labeledCodes.size(); i++) {
            Long code = labeledCodes.valueAt(i);
            addWithAncestors(originConfigs, selectedConfigs, code, null);
        }

        List<CoLevelConfig> result = new ArrayList<>();
        for (int i = 0; i < selectedConfigs.size(); i++) {
            CoLevelConfig level = selectedConfigs.valueAt(i);
            // Only the roots (codes below 100) are returned, with their matching descendants
            // hanging beneath them. For example, a match on 10203 yields root 1, with child 102,
            // with child 10203.
            if (level.code < 100) {
                result.add(level);
            }
        }
        return result;
    }

    // A parent's code is its child's code divided by 100.
    private void addWithAncestors(LongSparseArray<CoLevelConfig> origins, LongSparseArray<CoLevelConfig> selected, final long code, CoLevelConfig child) {
        // Reuses a node that is already selected, so siblings share one parent copy instead of
        // replacing it.
        CoLevelConfig level = selected.get(code);
        if (level == null) {
            // Expects every ancestor code to exist in origins. The copy's children are cleared so
            // that only the matching branches are linked beneath it, not the full original
            // subtree.
            level = origins.get(code).copy();
            level.children = null;
            selected.put(level.code, level);
        }

        if (child != null) {
            if (level.children == null) {
                level.children = new ArrayList<CoLevelConfig>();
            }
            // Prevents a duplicate link when a second match walks up through the same parent. With
            // matches 10201 and 10202, the second walk adds 10202 under 102, then reaches 1 with
            // the same 102 copy, which is already listed.
            if (!level.children.contains(child)) {
                level.children.add(child);
            }
        }

        // The walk stops at codes of 100 or below, e.g. 10203 → 102 → 1. A code of exactly 100 is
        // not walked up from, and since it is not below 100 it is not returned as a root either.
        if (code > 100) {
            addWithAncestors(origins, selected, code / 100, level);
        }
    }

    /**
     * Flattens the tree depth-first into the container, putting each node in before its children.
     */
    private void indexByCode(LongSparseArray<CoLevelConfig> container, List<CoLevelConfig> list) {
        for (CoLevelConfig coLevelConfig : list) {
            container.put(coLevelConfig.code, coLevelConfig);
            if (!CollectionsUtil.isEmpty(coLevelConfig.children)) {
                indexByCode(container, coLevelConfig.children);
            }
        }
    }

    /**
     * Installs a loader that runs when the multi-choice item has no options. It fetches them from
     * the presenter by category key and code, sets them, and clears any earlier selection.
     */
    private void bindMultiNoDataListener(final MultiChoiceItem choiceItem, final String categoryKey, final String categoryCode) {
        choiceItem.setNoDataListener(new LoadListener() {
            @Override
            public void load() {
                presenter.loadConfigOptions(categoryKey, categoryCode, new AddVisitPresenter.ConfigCallback() {
                    @Override
                    public void onConfigsLoaded(List<Config> options) {
                        choiceItem.setChoices(options, "无");
                        choiceItem.resetChoice();
                    }
                });
            }
        });
    }

    /**
     * Same pattern for a single-choice item, except the options arrive as co-level configs from
     * loadCoLevelConfigs.
     */
    private void bindSingleNoDataListener(final SingleChoiceItem choiceItem, final String categoryKey, final String categoryCode) {
        choiceItem.setNoDataListener(new LoadListener() {
            @Override
            public void load() {
                presenter.loadCoLevelConfigs(categoryKey, categoryCode, new AccompanyVisitPresenter.CoLevelConfigCallback() {
                    @Override
                    public void onConfigLoaded(List<CoLevelConfig> configs) {
                        choiceItem.setChoice(configs);
                        choiceItem.resetChoice();
                    }
                });
            }
        });
    }

    /**
     * Checks the type-specific items first, then the reason section if it is shown. Types 1 and 4
     * need a valid purpose, and types 2 and 3 need the co-level reason item. Any other type (e.g.
     * 0 before a mode is set) passes at once and skips the reason section as well.
     */
    private boolean isTypeValid(int type) {
        switch (type) {
            case 1:
                if (!purposeChoiceItem.isValid()) {
                    return false;
                }
                break;
            case 2:
            case 3:
                if (!reasonChoiceItem.validate()) {
                    return false;
                }
                break;
            case 4:
                if (!purposeChoiceItem.isValid()) {
                    return false;
                }
                break;
            default:
                return true;
        }

        if (!showReasonSection) {
            return true;
        }

        // Only the visible reason list is checked: signReasonChoiceItem when the user agreed,
        // otherwise unSignReasonChoiceItem.
        if (signIntentionAgreed) {
            return signIntentionChoiceItem.isValid() && signReasonChoiceItem.isValid();
        } else {
            return signIntentionChoiceItem.isValid() && unSignReasonChoiceItem.isValid();
        }
    }

    /**
     * Switches the form to type 1. The purpose item and the whole reason section are shown at once
     * and stay shown, because the purpose listener returns early for this type. The titles use the
     * sign wording, and each of the three items gets a loader for its own option category.
     */
    @Override
    public void showLoading() {
        visitType = 1;
        purposeChoiceItem.setVisibility(View.VISIBLE);
        showReasonSection = true;
        loadIntentionOptions();
        signIntentionChoiceItem.setVisibility(View.VISIBLE);
        signIntentionChoiceItem.setChoiceTitle(getString(R.string.gs_sign_intent));
        signReasonChoiceItem.setChoiceTitle(getString(R.string.gs_sign_reason));
        unSignReasonChoiceItem.setChoiceTitle(getString(R.string.gs_un_sign_reason));
        bindSingleNoDataListener(purposeChoiceItem, "VISIT_PURPOSE_CHECK_PASS_KEY_V2", "VISIT_PURPOSE_CHECK_PASS_CODE");
        bindMultiNoDataListener(signReasonChoiceItem, "VISIT_GS_SIGN_KEY", "VISIT_GS_SIGN_CODE");
        bindMultiNoDataListener(unSignReasonChoiceItem, "VISIT_GS_UNWILL_SIGN_KEY", "VISIT_GS_UNWILL_SIGN_CODE");
    }

    @Override
    public void showMessage(String msg) {
        MessageToastFactory.getInstance().showText(msg);
    }

    /**
     * Filters reasonConfig.children, which is not reassigned anywhere, so repeated calls always
     * start from the full fetched tree rather than from an earlier filtered result.
     */
    @Override
    public void showLabels(List<VisitLabel> labels) {
        List<CoLevelConfig> filtered = filterConfigsByLabels(reasonConfig.children, labels);
        reasonChoiceItem.refreshChildren(filtered);
    }

    /**
     * Switches to type 3. The reason options are fetched first, and only when they arrive is the
     * co-level item bound and the label request made.
     */
    @Override
    public void hideLoading() {
        visitType = 3;
        presenter.loadCoLevelConfigs("VISIT_PURPOSE_ENABLE_KEY_V2", "VISIT_PURPOSE_ENABLE_CODE", new AccompanyVisitPresenter.CoLevelConfigCallback() {
            @Override
            public void onConfigLoaded(List<CoLevelConfig> configs) {
                showReasonChoices(configs);
            }
        });
    }

    /**
     * Wraps the fetched options in an unnamed root marked "multiple" so bindConfig sees a single
     * tree. It binds that tree with a predicate matching the option shown as "其他", then asks the
     * presenter for this visit's labels by payVisitId.
     */
    private void showReasonChoices(List<CoLevelConfig> reasonChildren) {
        reasonConfig = new CoLevelConfig();
        reasonConfig.choiceType = "multiple";
        reasonConfig.name = getString(R.string.gas_accompany_reason);
        reasonConfig.children = reasonChildren;

        ItemPredicate purposePredicate = new ItemPredicate() {
            @Override
            public boolean test(Displayable choiceFieldPower) {
                return "其他".equals(choiceFieldPower.display());
            }
        };

        reasonChoiceItem.setVisibility(View.VISIBLE);
        reasonChoiceItem.bindConfig(1, reasonConfig, purposePredicate);

        presenter.loadLabels(payVisitId);
    }

    /**
     * Type 4 is like type 1 but uses the renewal titles and option categories. It does not show
     * the reason section up front: the section appears only when the chosen purpose matches
     * showReasonPredicate.
     */
    @Override
    public void showEmpty() {
        visitType = 4;
        purposeChoiceItem.setVisibility(View.VISIBLE);
        signIntentionChoiceItem.setChoiceTitle(getString(R.string.gs_renewal_intent));
        signReasonChoiceItem.setChoiceTitle(getString(R.string.gs_renewal_reason));
        unSignReasonChoiceItem.setChoiceTitle(getString(R.string.gs_un_renewal_reason));
        bindSingleNoDataListener(purposeChoiceItem, "VISIT_PURPOSE_DISABLE_KEY_V2", "VISIT_PURPOSE_DISABLE_CODE");
        bindMultiNoDataListener(signReasonChoiceItem, "VISIT_GS_RENEWAL_KEY", "VISIT_GS_RENEWAL_CODE");
        bindMultiNoDataListener(unSignReasonChoiceItem, "VISIT_GS_UNWILL_RENEWAL_KEY", "VISIT_GS_UNWILL_RENEWAL_CODE");
    }

    /**
     * Type 2 uses the co-level item for the purpose instead of a single choice. Its options are
     * fetched only when the item reports no data; the callback wraps them in a "multiple" root,
     * binds it with purposeFilter, and opens the choice right away.
     */
    @Override
    public void hideEmpty() {
        visitType = 2;
        reasonChoiceItem.setVisibility(View.VISIBLE);
        reasonChoiceItem.setLabel(getString(R.string.visit_purpose));

        if (purposeNoDataListener == null) {
            purposeNoDataListener = new LoadListener() {
                @Override
                public void load() {
                    presenter.loadCoLevelConfigs("VISIT_PURPOSE_SIGNED_KEY_V2", "VISIT_PURPOSE_SIGNED_CODE", new AccompanyVisitPresenter.CoLevelConfigCallback() {
                        @Override
                        public void onConfigLoaded(List<CoLevelConfig> configs) {
                            CoLevelConfig level = new CoLevelConfig();
                            level.choiceType = "multiple";
                            level.name = getString(R.string.visit_purpose);
                            level.children = configs;
                            reasonChoiceItem.bindConfig(1, level, purposeFilter);
                            reasonChoiceItem.openChoice();
                        }
                    });
                }
            };
        }
        reasonChoiceItem.setNoDataListener(purposeNoDataListener);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Closes the screen after a successful submit: a toast, RESULT_OK for the caller of start,
     * then finish.
     */
    @Override
    public void dismissDialog() {
        MessageToastFactory.getInstance().showTextRes(R.string.gas_add_accompany_visit_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_add_accompany_visit;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_add_accompany_visit;
    }

    /**
     * Forwards results so images that were picked or captured reach the picture view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the presenter and asks it for the station's status. The mode callbacks use widgets
     * found in setupView, so those widgets must already be assigned when the callbacks run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AccompanyVisitPresenter(this);
        presenter.loadGasStatus(gasStationId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Used by the type-4 purpose listener. It shows the intention item with fresh options and
     * leaves the two reason lists alone; the intention listener decides which of them shows.
     */
    private void displayReasonSection() {
        showReasonSection = true;
        loadIntentionOptions();
        signIntentionChoiceItem.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the intention item and gives it the two fixed options. The text "愿意" must match the
     * isAgree predicate in registerListeners, which sets signIntentionAgreed.
     */
    private void loadIntentionOptions() {
        signIntentionChoiceItem.clearAll();
        if (CollectionsUtil.isEmpty(intentionOptions)) {
            intentionOptions = new ArrayList<>();
            intentionOptions.add(new Displayable() {
                @Override
                public String display() {
                    return "愿意";
                }
            });
            intentionOptions.add(new Displayable() {
                @Override
                public String display() {
                    return "不愿意";
                }
            });
        }
        signIntentionChoiceItem.setChoice(intentionOptions);
    }

    /**
     * Hides and clears all three reason items so stale picks are neither validated nor submitted.
     * signIntentionAgreed keeps its last value but is ignored while showReasonSection is false.
     */
    private void hideReasonSection() {
        showReasonSection = false;
        signIntentionChoiceItem.setVisibility(View.GONE);
        signReasonChoiceItem.setVisibility(View.GONE);
        unSignReasonChoiceItem.setVisibility(View.GONE);

        signIntentionChoiceItem.clearAll();
        signReasonChoiceItem.clearAll();
        unSignReasonChoiceItem.clearAll();
    }

    /**
     * Needs setupView to have assigned the choice items, since it dereferences them. The "其他"
     * predicate is also stored in purposeFilter for hideEmpty's later binding.
     */
    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ItemPredicate purposePredicate = new ItemPredicate() {
            @Override
            public boolean test(Displayable choiceFieldPower) {
                return "其他".equals(choiceFieldPower.display());
            }
        };
        // Purposes shown as "签约洽谈" or "续签洽谈" open the reason section for type 4. Type 1 returns
        // early in the listener, with the section already shown.
        final ItemPredicate showReasonPredicate = new ItemPredicate() {
            @Override
            public boolean test(Displayable choiceFieldPower) {
                return "签约洽谈".equals(choiceFieldPower.display()) || "续签洽谈".equals(choiceFieldPower.display());
            }
        };
        purposeFilter = purposePredicate;
        purposeChoiceItem.setChoiceListener(purposePredicate, new SingleChoiceItem.SingleChoiceListener() {
            @Override
            public void onChoose(ChoiceFieldPower choice) {
                if (visitType == 1) {
                    return;
                }
                if (choice.matchesSelected(showReasonPredicate)) {
                    displayReasonSection();
                } else {
                    hideReasonSection();
                }
            }
        });

        final ItemPredicate isAgree = new ItemPredicate() {
            @Override
            public boolean test(Displayable choiceFieldPower) {
                return "愿意".equals(choiceFieldPower.display());
            }
        };
        // The intention choice toggles which reason list is visible and records the choice in
        // signIntentionAgreed, so validation and submit use the same list.
        signIntentionChoiceItem.setChoiceListener(null, new SingleChoiceItem.SingleChoiceListener() {
            @Override
            public void onChoose(ChoiceFieldPower choice) {
                if (choice.matchesSelected(isAgree)) {
                    signIntentionAgreed = true;
                    signReasonChoiceItem.setVisibility(View.VISIBLE);
                    unSignReasonChoiceItem.setVisibility(View.GONE);
                } else {
                    signIntentionAgreed = false;
                    signReasonChoiceItem.setVisibility(View.GONE);
                    unSignReasonChoiceItem.setVisibility(View.VISIBLE);
                }
            }
        });
        // Both reason lists get the "其他" predicate and no listener.
        signReasonChoiceItem.setChoiceListener(purposePredicate, null);
        unSignReasonChoiceItem.setChoiceListener(purposePredicate, null);
    }
    @Override
    protected void setupView() {
        super.setupView();

        // The extras are read first so the visitor label can use them. The label is
        // "station(visitor)" only when both names are non-empty, otherwise null, and the item is
        // marked as not allowed to be empty.
        readIntentExtras();
        String visitorLabel = null;
        if (!StringUtil.isEmpty(gasStationName) && !StringUtil.isEmpty(visitorName)) {
            visitorLabel = String.format(Locale.CHINA, "%s(%s)", gasStationName, visitorName);
        }
        final View llVisitor = findViewById(R.id.ll_accompany_visitor);
        final TextView tvVisitor = (TextView) findViewById(R.id.tv_accompany_visitor);
        visitorFormItem = new ChoiceField(llVisitor, tvVisitor, visitorLabel) {
            @Override
            public boolean interceptClick() {
                return true;
            }
        };
        visitorFormItem.setTitle(getString(R.string.gas_accompany_visitor)).setAllowEmpty(false);

        View llCooperation = findViewById(R.id.ll_cooperation_intention);
        TextView tvCooperation = (TextView) findViewById(R.id.tv_cooperation_intention);
        // The options are the IntentionLevel labels; submit maps the chosen label back to its code
        // with getCodeByLabel.
        cooperationFormItem = (ChoiceField) new ChoiceField(llCooperation, tvCooperation, null)
                .setItems(IntentionLevel.getLabels(this));
        cooperationFormItem.setTitle(getString(R.string.gs_business_cooperative)).setAllowEmpty(false);

        reasonChoiceItem = (CoLevelChoiceItem) findViewById(R.id.co_level_choice_item);
        reasonChoiceItem.setLabel(getString(R.string.gas_accompany_reason));

        visitContentView = (CountEditView) findViewById(R.id.ce_visit_content);
        // The maximum length of 300 matches the number formatted into the hint.
        visitContentView.setHint(getString(R.string.gas_f_accompany_visit_content_hint, 300))
                .setMaxLength(300)
                .apply();
        visitContentView.setInputBackgroundColor("#00000000");

        visitSuggestionView = (CountEditView) findViewById(R.id.ce_visit_suggestion);
        visitSuggestionView.setHint(getString(R.string.gas_f_accompany_visit_suggestion_hint, 300))
                .setMaxLength(300)
                .apply();
        visitSuggestionView.setInputBackgroundColor("#00000000");

        View llStartTime = findViewById(R.id.ll_start_time);
        TextView tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        // Starts prefilled with the current time in TIME_FORMAT; the end time starts empty.
        startTimeFormItem = new DateTimeField(llStartTime, tvStartTime,
                DateTimeUtil.format(System.currentTimeMillis(), TIME_FORMAT), TIME_FORMAT);
        startTimeFormItem.setTitle(getString(R.string.gas_point_start_time)).setAllowEmpty(false);

        View llEndTime = findViewById(R.id.ll_end_time);
        TextView tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        endTimeFormItem = new DateTimeField(llEndTime, tvEndTime, null, TIME_FORMAT);
        endTimeFormItem.setTitle(getString(R.string.gas_end_time)).setAllowEmpty(false);

        pictureView = (UploadPictureCommonView) findViewById(R.id.uc_img_view);
        // Allows up to 2 images per selection and 20 in total. Each selection first shows a popup
        // with a tip drawable and tip text.
        pictureView.setCropParams(new ContractCropParams(this))
                .setUploadEnabled(true)
                .setSelectionLimit(2)
                .setMaxCount(20)
                .setShowAddButton(true)
                .setSelectionCallback(new UploadPictureCommonView.SelectionCallback() {
                    @Override
                    public void onSelected(ImageSelector selector) {
                        selector.showPopupWithOption(0,
                                null,
                                R.drawable.gs_add_visit_pic_tips,
                                getString(R.string.gs_upload_pic_with_accompany_visitor_tip)
                        );
                    }
                }).reset();

        purposeChoiceItem = (SingleChoiceItem) findViewById(R.id.single_choice_purpose);
        purposeChoiceItem.setChoiceTitle(getString(R.string.gas_accompany_reason));
        signIntentionChoiceItem = (SingleChoiceItem) findViewById(R.id.single_choice_sign_intention);
        signReasonChoiceItem = (MultiChoiceItem) findViewById(R.id.multi_choice_sign_reason);
        unSignReasonChoiceItem = (MultiChoiceItem) findViewById(R.id.multi_choice_un_sign_reason);
    }

    /**
     * The keys must match those written by start; missing ids become -1.
     */
    private void readIntentExtras() {
        payVisitId = getIntent().getLongExtra("payVisitId", -1);
        gasStationName = getIntent().getStringExtra("gasStationName");
        visitorName = getIntent().getStringExtra("visitorName");
        gasStationId = getIntent().getLongExtra("gasStationId", -1);
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, so the user sees one
     * problem at a time; the time check runs last.
     */
    private boolean validateInput() {
        if (!visitorFormItem.validate()) {
            return false;
        }

        if (!cooperationFormItem.validate()) {
            return false;
        }

        if (!isTypeValid(visitType)) {
            return false;
        }

        if (StringUtil.isEmpty(visitContentView.getText())) {
            MessageToastFactory.getInstance().showTextRes(R.string.gas_pls_input_accompany_visit_content);
            return false;
        }

        if (StringUtil.isEmpty(visitSuggestionView.getText())) {
            MessageToastFactory.getInstance().showTextRes(R.string.gas_pls_input_accompany_visit_suggestion);
            return false;
        }

        if (CollectionsUtil.isEmpty(pictureView.getPicUrlStrs())) {
            showToast(R.string.gs_no_choose_visit_pic_image_tip);
            return false;
        }

        return validateTime();
    }

    private void submit() {
        if (!validateInput()) {
            return;
        }

        // Builds the request from the mode fields. purpose stays empty except for types 1 and 4,
        // where it is "code,name" of the picked purpose, e.g. code 3 and name A give "3,A".
        // purposeLevels is always taken from the co-level item.
        AccompanyVisitPresenter.VisitRequest request = new AccompanyVisitPresenter.VisitRequest();
        request.intention = visitType;
        request.purpose = "";
        if (visitType == 1 || visitType == 4) {
            CoLevelConfig purposeConfig = purposeChoiceItem.getCoLevelConfig();
            if (purposeConfig != null) {
                request.purpose = purposeConfig.code + "," + purposeConfig.name;
            }
        }
        request.purposeLevels = reasonChoiceItem.getData();
        // With the reason section shown, agreement sets both renewal and sign to 1 (otherwise both
        // 0). signReason and renewalReason get the same list text, chosen by signIntentionAgreed.
        if (showReasonSection) {
            if (signIntentionAgreed) {
                request.renewal = 1;
                request.sign = 1;
                request.signReason = signReasonChoiceItem.getDataString();
            } else {
                request.renewal = 0;
                request.sign = 0;
                request.signReason = unSignReasonChoiceItem.getDataString();
            }
            request.renewalReason = (signIntentionAgreed ? signReasonChoiceItem : unSignReasonChoiceItem).getDataString();
        }
        // The cooperation label is converted to its code, and the presenter receives the raw start
        // and end text in TIME_FORMAT.
        presenter.submitVisit(payVisitId, IntentionLevel.getCodeByLabel(this, cooperationFormItem.getText()),
                request, visitContentView.getText(),
                visitSuggestionView.getText(), startTimeFormItem.getText(),
                endTimeFormItem.getText(), pictureView.getPicUrlStrs());
    }

    /**
     * A parse failure is logged and rejects the form without a toast.
     */
    private boolean validateTime() {
        if (!startTimeFormItem.validate()) {
            return false;
        }

        long startTime;
        long endTime;
        try {
            // The lower bound is todayStart minus 172,800,000 ms (48 hours), so starts from
            // midnight two days earlier through the end of today pass.
            startTime = DateTimeUtil.convert2Millis(startTimeFormItem.getText(), TIME_FORMAT);
            // The start time may lie at most two days before today.
            if (startTime < (DateTimeUtil.todayStart() - 48 * 60 * 60 * 1000)
                    || startTime > DateTimeUtil.todayEnd()) {
                MessageToastFactory.getInstance().showTextRes(R.string.gas_invalid_visit_start_time);
                return false;
            }
        } catch (ParseException e) {
            LogUtil.e(e);
            return false;
        }

        if (!endTimeFormItem.validate()) {
            return false;
        }

        try {
            endTime = DateTimeUtil.convert2Millis(endTimeFormItem.getText(), TIME_FORMAT);
            // The end must be strictly later than the start; equal times are rejected.
            if (endTime <= startTime) {
                MessageToastFactory.getInstance().showTextRes(R.string.gas_visit_end_time_before_start_time);
                return false;
            }

            // Compares calendar days as formatted strings, so 23:30 to 00:10 is rejected even
            // though the two times are only forty minutes apart.
            String startDate = DateTimeUtil.format(startTime, "yyyy-MM-dd");
            String endDate = DateTimeUtil.format(endTime, "yyyy-MM-dd");
            if (!TextUtils.equals(startDate, endDate)) {
                MessageToastFactory.getInstance().showTextRes(R.string.gas_invalid_visit_end_time);
                return false;
            }
        } catch (ParseException e) {
            LogUtil.e(e);
            return false;
        }

        return true;
    }

    /**
     * Launches the form for a result; the caller receives RESULT_OK from dismissDialog after a
     * successful submit. The four extras are the ones readIntentExtras reads.
     */
    public static void start(Activity activity, long payVisitId, String gasStationName, long gasStationId,
                             String visitorName, int requestCode) {
        Intent intent = new Intent(activity, AddAccompanyVisitActivity.class);
        intent.putExtra("payVisitId", payVisitId);
        intent.putExtra("gasStationName", gasStationName);
        intent.putExtra("gasStationId", gasStationId);
        intent.putExtra("visitorName", visitorName);

        activity.startActivityForResult(intent, requestCode);
    }
}
