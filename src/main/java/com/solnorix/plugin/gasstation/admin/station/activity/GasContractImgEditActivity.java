/*
 * Drives a form for entering a gas station's contract and certificate images, contract dates and
 * contact details, reached through one of two entries: station certification editing, or
 * supplementing an existing application. setupView finds the views and builds the upload widgets
 * and date fields, and registerListeners wires the clicks and radio groups. onCreate then restores
 * earlier input from the ContractImgCache and CertImageDateStore singletons, or for supplements
 * asks CertPresenter to load certificates. Electronic contract workflows return from
 * DynamicContractActivity through onActivityResult into the workflows list and
 * DynamicContractDataManager. submit either writes everything back to those singletons and
 * finishes, or hands the files to the presenter, which reports back through the ContractListView
 * callbacks.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.HasCertActivity;
import com.solnorix.plugin.gasstation.admin.apply.presenter.CertPresenter;
import com.solnorix.plugin.gasstation.admin.contract.ContractPreviewActivity;
import com.solnorix.plugin.gasstation.admin.contract.DynamicContractActivity;
import com.solnorix.plugin.gasstation.admin.contract.cache.DynamicContractDataManager;
import com.solnorix.plugin.gasstation.admin.station.config.ContractCropParams;
import com.solnorix.plugin.gasstation.admin.station.config.ContractImgType;
import com.solnorix.plugin.gasstation.admin.station.contract.CertImageDateStore;
import com.solnorix.plugin.gasstation.admin.station.contract.ContractImgCache;
import com.solnorix.plugin.gasstation.admin.station.dialog.ContractAddDialog;
import com.solnorix.plugin.gasstation.admin.station.dialog.ContractViewerDialog;
import com.solnorix.plugin.gasstation.admin.station.model.Contract;
import com.solnorix.plugin.gasstation.admin.station.model.ElectronicContract;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.model.WorkFlow;
import com.solnorix.plugin.gasstation.admin.station.request.UploadFileInfoRequest;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.DateField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.fragment.PriceInfoGasFragment;
import com.solnorix.plugin.gasstation.admin.station.view.ContractListView;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugin.gasstation.utils.InputUtils;
import com.solnorix.plugin.gasstation.utils.WebLinkUtil;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements ContractListView so that CertPresenter, created in onCreate with this activity, can
 * drive the screen through the callbacks near the end of the class.
 */
public class GasContractImgEditActivity extends BaseActivity implements ContractListView {
    private TextView saveButton;
    private ImageSelector mediaSelector;
    private UploadPictureCommonView contractImgView;
    private UploadPictureCommonView addTaxImgView;
    private UploadPictureCommonView businessLicenseView;
    private UploadPictureCommonView businessXlzView;
    private UploadPictureCommonView chemicalLicenseView;
    private UploadPictureCommonView openUserView;
    private UploadPictureCommonView otherImgView;
    private RadioGroup contractTypeGroup;
    private RadioGroup platformRenewalGroup;
    private View xlzDateLayout;
    private View licenseDateLayout;
    private View platformDateLayout;
    private View platformExtendsLayout;
    private View platformEndDateLayout;
    private RadioGroup standardContractGroup;
    private DateField platformStartDateForm;
    private DateField platformEndDateForm;
    private DateField xlzDateForm;
    private DateField licenseDateForm;
    private DateField chemicalLicenseForm;
    private DateField openUserDateForm;
    private DateField idCardDateForm;
    private ImageView idCardBackView;
    private ImageView idCardFrontView;
    private ImageView idCardFrontCloseView;
    private ImageView idCardBackCloseView;
    private InputField contactNameForm;
    private InputField contactMobileForm;
    private LinearLayout platformLayout;
    private LinearLayout addValueLayout;
    private TextView startContractButton;
    /**
     * Created lazily by displayImage on the first valid URL and reused for every later ID card
     * image.
     */
    private DisplayImageOptions displayOptions;
    /**
     * Held in a field so the selection callback built in showContractDialog can dismiss its own
     * dialog; replaced each time that method runs.
     */
    private ContractAddDialog contractDialog;
    /**
     * Held in a field so the listener callbacks in showWorkflowDialog can dismiss the dialog; a
     * new one is built on every call.
     */
    private ContractViewerDialog workflowDialog;
    /**
     * Found only in initSupplementView, so it stays null on the station-admin entry; each use in
     * this class is behind an entryType check.
     */
    private UploadPictureCommonView supplementUploadView;

    /**
     * Files behind the ID card front image. restoreImage copies the whole cached list in, a
     * finished upload replaces it with one file, and the close button empties it.
     * collectUploadImages writes it back to the cache, and only its first entry is shown or
     * opened.
     */
    private final List<GeneralFileInfo> idCardFrontFiles = new ArrayList<>();
    /**
     * Same role as the front list, for the back of the ID card, filled and cleared by the matching
     * back-side handlers.
     */
    private final List<GeneralFileInfo> idCardBackFiles = new ArrayList<>();

    /**
     * 站点认证资料编辑入口
     */
    private static final int TYPE_STATION_ADMIN = 1;
    /**
     * 补件入口
     */
    private static final int TYPE_HAS_AUTHENTICATED = 2;
    /**
     * 站点id
     */
    private static final String EXTRA_GAS_STATION_ID = "gas_station_id";

    /**
     * 新增电子合同请求码
     */
    private static final int REQUEST_CODE_NEW = 1000;
    /**
     * 编辑电子合同请求码
     */
    private static final int REQUEST_CODE_EDIT = 1001;

    /**
     * 能否编辑修改
     */
    private boolean canModify = true;
    /**
     * 查看已有证件入口
     */
    private TextView haveCertText;

    /**
     * 合同类型选择标记
     * 0 -- 平台合同 + 增票合同
     * 1 -- 平台合同
     * 2 -- 增票合同
     */
    private int contractMode = 0;
    /**
     * 是否在处理图片选择
     */
    private boolean pickingImage = false;
    /**
     * Either TYPE_STATION_ADMIN or TYPE_HAS_AUTHENTICATED, read from the "type" extra with station
     * admin as the default.
     */
    private int entryType;
    /**
     * Set only on the supplement entry; -1 when the extra is missing, which also makes that entry
     * editable.
     */
    private long applyId;
    private long gasStationId;
    private String statusText;
    /**
     * Origin of the contracts: 0 when no electronic workflows were cached, 1 when some were. It
     * stays -1 until setupView decides; reload and the supplement submit may change it, and the
     * both-contracts radio shows the VAT area only when it is 0.
     */
    private int contractSource = -1;
    /**
     * -1 until a renewal radio is checked, then 0 for no and 1 for yes; validatePaperInputs
     * rejects -1 and saveFormToSettings stores the value as the auto-sign flag.
     */
    private int autoRenewalFlag = -1;
    private CertPresenter contractPresenter;
    /**
     * The same object is handed to PriceInfoGasFragment, and saveFormToSettings later reads its
     * serviceFeeList.
     */
    private final GasStationDetail gasStationDetail = new GasStationDetail();
    /**
     * Electronic contract workflows known to this screen. setupView and reload append cached ones,
     * onActivityResult adds or replaces by workflowCode, and while it is empty paper contract
     * images are required.
     */
    private List<WorkFlow> workflows = new ArrayList<>();
    /**
     * Created only for the station-admin entry; validateFormFields, which calls it, is reached
     * only from that entry's submit.
     */
    private PriceInfoGasFragment priceInfoFragment;

    /**
     * 获取某天0点时间戳
     */
    private long getDateMillis(int year, int monthOfYear, int dayOfMonth) {

        Calendar calendar = Calendar.getInstance();

        // The month goes straight to Calendar.set, which counts months from 0 in the default time
        // zone. The validators only compare two results of this method, so start and end are
        // measured the same way.
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);

        return calendar.getTimeInMillis();
    }

    private void clearDrawables(TextView tv) {
        // Removes all four compound drawables; initSupplementView uses it on the section tip
        // labels.
        tv.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 展示已上传的图片
     */
    private void restoreImage(ImageView target, ContractImgType cacheKey) {
        // The two ID card keys also refill their file list, so the click handlers and
        // collectUploadImages see what was restored.
        List<GeneralFileInfo> cache = ContractImgCache.getInstance().getImgs(cacheKey);
        if (cacheKey == ContractImgType.TYPE_LEGAL_BACK) {
            idCardBackFiles.clear();
            idCardBackFiles.addAll(cache);
        } else if (cacheKey == ContractImgType.TYPE_LEGAL_FIRST) {
            idCardFrontFiles.clear();
            idCardFrontFiles.addAll(cache);
        }
        // Only the first cached file is shown; an empty list or a null first entry leaves the
        // placeholder image in place.
        if (!CollectionsUtil.isEmpty(cache) && cache.get(0) != null) {
            displayImage(cache.get(0).url, target, cacheKey);
        }
    }


    private void setUploadedImages(UploadPictureCommonView uploadView, ContractImgType imgType) {
        // canModify is passed with the cached images, so each widget's editing follows the
        // screen's mode.
        uploadView.setImages(ContractImgCache.getInstance().getImgs(imgType), canModify);
    }


    private void setupUploadView(UploadPictureCommonView uploadView, String defaultKind, int maxCount) {

        // The add button appears only when the screen is editable; every caller in this class
        // passes 99 as the maximum count.
        uploadView.setDefaultKind(defaultKind)
                .setUploadEnabled(true)
                .setMaxCount(maxCount)
                .setShowAddButton(canModify)
                .reset();

        // Tapping add in an upload widget clears pickingImage, so the next onActivityResult goes
        // to the upload widgets rather than to the ID card selector.
        uploadView.setAddClickListener(new UploadPictureCommonView.AddClickListener() {
            @Override
            public void onAddClick() {
                pickingImage = false;
            }
        });

    }
    /**
     * 展示身份证图片，可编辑时显示删除按钮
     */
    private void displayImage(String loadUri, ImageView targetImageView, ContractImgType cacheKey) {
        // Strings URLUtil does not accept as URLs, such as an empty one, are ignored and the view
        // keeps its current image.
        if (!URLUtil.isValidUrl(loadUri)) {
            return;
        }
        if (displayOptions == null) {
            displayOptions = ImageOptionsUtil.createOptionsWithStub();
        }
        WuliuImageLoader.getInstance().displayImage(loadUri, targetImageView, displayOptions);
        // The close button appears only on an editable screen and only for the two ID card keys;
        // other keys just show the image.
        if (canModify) {
            if (cacheKey == ContractImgType.TYPE_LEGAL_FIRST) {
                idCardFrontCloseView.setVisibility(View.VISIBLE);
            } else if (cacheKey == ContractImgType.TYPE_LEGAL_BACK) {
                idCardBackCloseView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void attachPickedFile(final int type, String filePath) {
        Map<String, Object> ocrMap = new HashMap<>();
        String filePathNew = "file://" + filePath;
        ocrMap.put("file", filePathNew);
        UploadFileInfoRequest uploadFileRequest = new UploadFileInfoRequest(this, ocrMap, true) {
            // Runs the base notifySuccess first, then, for a non-null result, replaces the front
            // list (type 1) or the back list (type 2) with the single uploaded file. Any other
            // type leaves both lists unchanged.
            public void onResult(GeneralFileInfo fileInfo) {
                super.notifySuccess(fileInfo);
                if (fileInfo != null) {
                    switch (type) {
                        case 1:
                            idCardFrontFiles.clear();
                            idCardFrontFiles.add(fileInfo);
                            break;
                        case 2:
                            idCardBackFiles.clear();
                            idCardBackFiles.add(fileInfo);
                            break;
                    }
                }
            }

            // Routes every success through onResult so the list update always follows the base
            // handling.
            @Override
            public void notifySuccess(final GeneralFileInfo fileInfo) {
                onResult(fileInfo);
            }
        };
        // Without a presenter the request never starts, and the ID card list keeps its previous
        // content.
        if (contractPresenter != null) {
            contractPresenter.startRequest(uploadFileRequest);
        }
    }


    private void setPlatformLayoutVisible(boolean visible) {
        // The platform section, its upload widget and the extra platform fields always change
        // visibility together.
        platformLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        contractImgView.setVisibility(visible ? View.VISIBLE : View.GONE);
        platformExtendsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void setAddValueLayoutVisible(boolean visible) {
        // The VAT section and its upload widget always change visibility together.
        addValueLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        addTaxImgView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showWorkflowDialog(List<WorkFlow> workflows) {
        workflowDialog = new ContractViewerDialog(this, canModify,
                new ContractViewerDialog.ContractViewerListener() {
            @Override
            public void onAddMore() {
                // Asks the presenter to reload the contract tree and closes this dialog; a list
                // delivered to showContracts then opens the add dialog.
                contractPresenter.loadContractTree();
                workflowDialog.dismiss();
            }

            @Override
            public void onPreview(ElectronicContract contract) {
                // A contract without a fileUrl is looked up by its fileKey through the presenter;
                // one with a URL opens directly in the preview through showMessage.
                if (StringUtil.isEmpty(contract.fileUrl)) {

                    contractPresenter.loadDownloadUrl(contract.fileKey);
                } else {

                    showMessage(contract.fileUrl);
                }

                workflowDialog.dismiss();
            }

            @Override
            public void onEdit(ElectronicContract contract) {
                // Editing reopens DynamicContractActivity for this workflow with mode 2 and
                // REQUEST_CODE_EDIT; onActivityResult merges the result back by workflowCode.
                DynamicContractActivity.start(GasContractImgEditActivity.this,
                        contract.localWorkflowCode, contract.contractName,
                        gasStationId, 2,
                        REQUEST_CODE_EDIT);

                workflowDialog.dismiss();
            }
        });

        // Shows the given list, which is either the screen's own workflows or, on a read-only
        // station entry, the cached ones.
        workflowDialog.setWorkFlows(workflows);
        workflowDialog.show();
    }

    // 补件入口
    public static void startForApply(Activity fromActivity, long applyId, int status,String statusText, long gasStationId) {
        // Opens the supplement entry. In onCreate, status 1 or 2, or a missing applyId, makes the
        // screen editable, and statusText is shown by initSupplementView when applyId is positive.
        Intent intent = new Intent(fromActivity, GasContractImgEditActivity.class);
        intent.putExtra("apply_id", applyId);
        intent.putExtra("status", status);
        intent.putExtra("status_text", statusText);
        intent.putExtra(EXTRA_GAS_STATION_ID, gasStationId);
        intent.putExtra("type", TYPE_HAS_AUTHENTICATED);
        fromActivity.startActivity(intent);
    }

    // 站点认证资料编辑入口
    public static void startForNew(Activity fromActivity, boolean canModify, long gasStationId) {
        // Opens the station certification entry; onCreate takes canModify as given and defaults it
        // to true when it is absent.
        Intent intent = new Intent(fromActivity, GasContractImgEditActivity.class);
        intent.putExtra("intent_canModify", canModify);
        intent.putExtra("type", TYPE_STATION_ADMIN);
        intent.putExtra(EXTRA_GAS_STATION_ID, gasStationId);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void registerListeners() {

        // On the read-only station entry the button only shows the cached workflows. Otherwise an
        // empty local list loads the contract tree so a new contract can be started, and a
        // non-empty one opens the workflow dialog. An entryType outside the two constants does
        // nothing.
        startContractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entryType == TYPE_STATION_ADMIN) {

                    if (!canModify) {

                        showWorkflowDialog(DynamicContractDataManager.getInstance().getWorkFlows());

                        return;
                    }
                }

                if (entryType == TYPE_STATION_ADMIN ||
                        entryType == TYPE_HAS_AUTHENTICATED) {

                    if (CollectionsUtil.isEmpty(workflows)) {

                        contractPresenter.loadContractTree();
                    } else {
                        showWorkflowDialog(workflows);
                    }
                }
            }
        });

        idCardFrontView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A valid uploaded front image opens full screen. Without one, an editable screen
                // opens the selector with id 1, which onImageSelected maps back to the front
                // image; setting pickingImage first routes the picker result to the selector.
                if (!CollectionsUtil.isEmpty(idCardFrontFiles)
                        && URLUtil.isValidUrl(idCardFrontFiles.get(0).url)) {
                    ViewImageActivity.start(GasContractImgEditActivity.this, idCardFrontFiles.get(0).url);
                } else {
                    if (canModify) {
                        pickingImage = true;
                        mediaSelector.showPopup(1, idCardFrontView);
                    }
                }
            }
        });
        idCardBackView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same logic as the front image, with selector id 2 for the back.
                if (!CollectionsUtil.isEmpty(idCardBackFiles)
                        && URLUtil.isValidUrl(idCardBackFiles.get(0).url)) {
                    ViewImageActivity.start(GasContractImgEditActivity.this, idCardBackFiles.get(0).url);
                } else {
                    if (canModify) {
                        pickingImage = true;
                        mediaSelector.showPopup(2, idCardBackView);
                    }
                }
            }
        });

        idCardFrontCloseView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing empties the front list as well, so collectUploadImages later writes an
                // empty list for TYPE_LEGAL_FIRST.
                v.setVisibility(View.GONE);
                idCardFrontView.setImageResource(R.drawable.gs_icon_photo);
                idCardFrontFiles.clear();
            }
        });

        idCardBackCloseView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clearing empties the back list as well, so collectUploadImages later writes an
                // empty list for TYPE_LEGAL_BACK.
                view.setVisibility(View.GONE);
                idCardBackView.setImageResource(R.drawable.gs_icon_photo);
                idCardBackFiles.clear();
            }
        });

        contractTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // contractMode follows the checked radio: 1 for platform only, 2 for VAT only, 0
                // for both. With both, the VAT area shows only when contractSource is 0.
                switch (checkedId) {
                    case R.id.rb_platform:
                        setPlatformLayoutVisible(true);
                        setAddValueLayoutVisible(false);
                        contractMode = 1;
                        break;
                    case R.id.rb_enterprise:
                        setPlatformLayoutVisible(false);
                        setAddValueLayoutVisible(true);
                        contractMode = 2;
                        break;
                    case R.id.rb_both:
                        setPlatformLayoutVisible(true);
                        setAddValueLayoutVisible(contractSource == 0);
                        contractMode = 0;
                        break;
                }
            }
        });
        saveButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Single-click listener, so a quick double tap does not run submit twice.
                submit();
            }
        });

        // 补件时可查看已有证件
        if (entryType == TYPE_HAS_AUTHENTICATED) {
            // haveCertText is found only in initSupplementView, so the listener is attached for
            // that entry alone.
            haveCertText.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    HasCertActivity.start(GasContractImgEditActivity.this,gasStationId);
                }
            });
        }

        platformRenewalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // No renewal shows both the start and end dates. Renewal hides the end date and
                // blanks it, and validateFormFields then skips the end date check.
                switch (checkedId) {
                    case R.id.rb_platform_auto_renewal_no:
                        platformDateLayout.setVisibility(View.VISIBLE);
                        platformEndDateLayout.setVisibility(View.VISIBLE);
                        autoRenewalFlag = 0;
                        break;
                    case R.id.rb_platform_auto_renewal_yes:
                        platformDateLayout.setVisibility(View.VISIBLE);
                        platformEndDateLayout.setVisibility(View.GONE);
                        autoRenewalFlag = 1;
                        // 清空结束时间字段
                        platformEndDateForm.setText("");
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Falls back to station admin when "type" is missing, and gasStationId falls back to -1.
        entryType = getIntent().getIntExtra("type", TYPE_STATION_ADMIN);
        gasStationId = getIntent().getLongExtra(EXTRA_GAS_STATION_ID, -1);

        // 补件时根据申请状态决定能否编辑，其他入口由canModify参数决定
        if (entryType == TYPE_HAS_AUTHENTICATED) {
            applyId = getIntent().getLongExtra("apply_id", -1);
            int intentStatus = getIntent().getIntExtra("status", -1);
            statusText = getIntent().getStringExtra("status_text");
            // Example: status 3 with applyId 42 gives a read-only screen; status 2, or any status
            // with applyId missing (-1), gives an editable one.
            canModify = intentStatus == 2
                    || intentStatus == 1 || applyId < 0;
        } else {
            boolean modify = getIntent().getBooleanExtra("intent_canModify", true);
            canModify = modify;
        }
        // entryType and canModify are read before super.onCreate; setupView, registerListeners and
        // every field builder in this class consult them.
        super.onCreate(savedInstanceState);

        // The presenter receives this activity as its ContractListView.
        contractPresenter = new CertPresenter(this);

        if (entryType == TYPE_HAS_AUTHENTICATED) {
            // The supplement entry loads certificates and station detail by applyId and
            // gasStationId instead of restoring a local draft.
            contractPresenter.loadCertsAndDetail(applyId,gasStationId);
        } else {

            // The price fragment shares gasStationDetail and is committed immediately, so it is
            // attached before any later validate call.
            priceInfoFragment = new PriceInfoGasFragment().setGasStationDetail(gasStationDetail)
                    .setCanModify(canModify);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_gas_price_info, priceInfoFragment)
                    .commitNowAllowingStateLoss();

            // Relies on contractTypeGroup having been found and contractSource decided in
            // setupView, since the selection depends on both.
            checkContractTypeSelection();

            // 从缓存恢复已填写的数据
            platformStartDateForm.setText(CertImageDateStore.getInstance().getContractStartDate());
            platformEndDateForm.setText(CertImageDateStore.getInstance().getContractEndDate());
            licenseDateForm.setText(CertImageDateStore.getInstance().getBizLicEffectiveDate());
            chemicalLicenseForm.setText(CertImageDateStore.getInstance().getHazardousChemicalsLicenseDate());
            openUserDateForm.setText(CertImageDateStore.getInstance().getOpenAccountLicenceDate());
            idCardDateForm.setText(CertImageDateStore.getInstance().getIdCardEffectiveDate());
            xlzDateForm.setText(CertImageDateStore.getInstance().getBizCertEffectiveDate());
            // A stored auto-sign value of 1 checks the yes radio, and any other value checks no;
            // the standard contract radio is likewise yes only for a stored 1.
            platformRenewalGroup.check(CertImageDateStore.getInstance().getAutoSign() == 1 ? R.id.rb_platform_auto_renewal_yes : R.id.rb_platform_auto_renewal_no);
            standardContractGroup.check(CertImageDateStore.getInstance().getStandardCertificate() == 1 ? R.id.rb_standard_contract_yes : R.id.rb_standard_contract_no);
            contactMobileForm.setText(CertImageDateStore.getInstance().getContactMobile());
            contactNameForm.setText(CertImageDateStore.getInstance().getContactName());
        }
    }


    private void initSupplementView() {
        TextView statusTextView = findViewById(R.id.tv_status);
        haveCertText = findViewById(R.id.tv_have_cert);
        supplementUploadView = findViewById(R.id.uc_supplement_agreement);
        View supplementAgreement = findViewById(R.id.ll_supplement_agreement);
        View viewLineStatus = findViewById(R.id.view_line_status);
        View viewLineSupplement = findViewById(R.id.view_line_supplement_agreement);

        haveCertText.setVisibility(View.VISIBLE);
        supplementAgreement.setVisibility(View.VISIBLE);
        supplementUploadView.setVisibility(View.VISIBLE);
        viewLineSupplement.setVisibility(View.VISIBLE);

        setupUploadView(supplementUploadView, "kind_supply", 99);

        contractTypeGroup.setVisibility(View.GONE);
        platformLayout.setVisibility(View.GONE);
        addValueLayout.setVisibility(View.GONE);
        contractImgView.setVisibility(View.GONE);
        addTaxImgView.setVisibility(View.GONE);

        TextView contractTip = findViewById(R.id.tv_contract_tips);
        clearDrawables(contractTip);

        TextView addValueTip = findViewById(R.id.tv_add_value);
        clearDrawables(addValueTip);

        TextView businessLicenseTip = findViewById(R.id.tv_business_license);
        clearDrawables(businessLicenseTip);

        TextView businessXlzTip = findViewById(R.id.tv_business_xlz);
        clearDrawables(businessXlzTip);

        if (applyId > 0) {
            mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
            mTitleBarWidget.setRightBtnText(getString(R.string.gas_wait_review_log));

            statusTextView.setVisibility(View.VISIBLE);
            viewLineStatus.setVisibility(View.VISIBLE);
            statusTextView.setText(statusText);
        }
    }

    private void initDateForms() {

        // Date fields built here are required (empty not allowed) and are disabled when the screen
        // is read-only.
        platformStartDateForm = (DateField) new DateField(platformDateLayout,
                (TextView) findViewById(R.id.tv_platform_date), "")
                .setLabel(getString(R.string.gas_contact_start_date))
                .setAllowEmpty(false);

        platformStartDateForm.setEnabled(canModify);

        // A start date is accepted when no end date is set yet, or when the end date is not
        // earlier. Example: end on day 10 and a picked start on day 12 gives endDate <
        // currentDate, shows tip 1 and rejects; a start on day 10 passes.
        platformStartDateForm.setValidator(new DateField.DateValidator() {
            @Override
            public boolean validate(String value, int year, int monthOfYear, int dayOfMonth) {
                if (StringUtil.isEmpty(platformEndDateForm.getText())) {
                    return true;
                }

                long currentDate = getDateMillis(year, monthOfYear, dayOfMonth);
                long endDate = getDateMillis(platformEndDateForm.getYear(),
                        platformEndDateForm.getMonth(),
                        platformEndDateForm.getDay());

                if (endDate < currentDate) {
                    showToast(R.string.gs_contact_time_tip_1);
                    return false;
                }

                return true;
            }
        });

        platformEndDateForm = (DateField) new DateField(platformEndDateLayout,
                (TextView) findViewById(R.id.tv_platform_end_date), "")
                .setLabel(getString(R.string.gas_contact_end_date))
                .setAllowEmpty(false);

        platformEndDateForm.setEnabled(canModify);

        // Mirror check: an end date earlier than the chosen start shows tip 2 and is rejected,
        // while an end on the same day as the start passes.
        platformEndDateForm.setValidator(new DateField.DateValidator() {
            @Override
            public boolean validate(String value, int year, int monthOfYear, int dayOfMonth) {
                if (StringUtil.isEmpty(platformStartDateForm.getText())) {
                    return true;
                }

                long startDate = getDateMillis(platformStartDateForm.getYear(),
                        platformStartDateForm.getMonth(),
                        platformStartDateForm.getDay());

                long currentDate = getDateMillis(year, monthOfYear, dayOfMonth);

                if (currentDate < startDate) {
                    showToast(R.string.gs_contact_time_tip_2);
                    return false;
                }

                return true;
            }
        });

        licenseDateForm = (DateField) new DateField(licenseDateLayout,
                (TextView) findViewById(R.id.tv_business_license_date), "")
                .setLabel(getString(R.string.gas_business_license_date))
                .setAllowEmpty(false);

        licenseDateForm.setEnabled(canModify);

        xlzDateForm = (DateField) new DateField(xlzDateLayout,
                (TextView) findViewById(R.id.tv_business_xlz_date), "")
                .setLabel(getString(R.string.gas_business_xlz))
                .setAllowEmpty(false);

        xlzDateForm.setEnabled(canModify);

        TextView contactName = findViewById(R.id.tv_contacts_name);
        // The contact fields are plain inputs whose view is enabled only on an editable screen.
        InputUtils.clearDrawables(contactName);
        contactNameForm = (InputField) new InputField(contactName, "")
                .setLabel(getString(R.string.gs_party_b_contact_people))
                .setAllowEmpty(false);

        contactNameForm.getView().setEnabled(canModify);

        TextView contactMobile = findViewById(R.id.tv_contacts_mobile);
        contactMobileForm = (InputField) new InputField(contactMobile,"")
                .setLabel(getString(R.string.gs_contact_mobile))
                .setAllowEmpty(false);

        contactMobileForm.getView().setEnabled(canModify);

        // Read-only mode disables every button in both radio groups.
        if(!canModify){
            WebLinkUtil.disableAll(platformRenewalGroup);
            WebLinkUtil.disableAll(standardContractGroup);
        }

        // The licence date rows and their divider lines are shown only on this entry.
        licenseDateLayout.setVisibility(View.VISIBLE);
        xlzDateLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.view_line_business_license_date).setVisibility(View.VISIBLE);
        findViewById(R.id.view_line_business_xlz_date).setVisibility(View.VISIBLE);

        // The upload widgets and ID card views were set up in setupView before this call, so the
        // cached images can be placed now.
        loadUploadedImages();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_edit_contract_img_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // pickingImage, set by an ID card tap and cleared by an upload widget's add button,
        // decides who consumes a picker result: the ID card selector, or every upload widget in
        // turn.
        if (pickingImage) {
            mediaSelector.onActivityResult(requestCode, resultCode, data);
        } else {
            contractImgView.onActivityResult(requestCode, resultCode, data);
            addTaxImgView.onActivityResult(requestCode, resultCode, data);
            businessLicenseView.onActivityResult(requestCode, resultCode, data);
            businessXlzView.onActivityResult(requestCode, resultCode, data);
            chemicalLicenseView.onActivityResult(requestCode, resultCode, data);
            openUserView.onActivityResult(requestCode, resultCode, data);
            otherImgView.onActivityResult(requestCode, resultCode, data);
            if (entryType == TYPE_HAS_AUTHENTICATED) {
                // supplementUploadView is null on the station-admin entry.
                supplementUploadView.onActivityResult(requestCode, resultCode, data);
            }
        }

        // 电子合同流程新增或重新编辑
        if (!(requestCode == REQUEST_CODE_NEW || requestCode == REQUEST_CODE_EDIT)
                || resultCode != Activity.RESULT_OK) {
            return;
        }

        // Once an electronic contract comes back, the VAT area is hidden in modes 0 and 2.
        if (contractMode == 2 || contractMode == 0) {
            setAddValueLayoutVisible(false);
        }

        WorkFlow workflow = (WorkFlow) data.getSerializableExtra("workflow");

        // New: any entry with the same workflowCode is removed and the returned one is appended,
        // so each code appears once. Example: [A, B] plus a new A gives [B, A]; plus C gives [A,
        // B, C].
        if (requestCode == REQUEST_CODE_NEW) {
            Iterator<WorkFlow> iterator = workflows.iterator();
            while (iterator.hasNext()) {
                WorkFlow item = iterator.next();
                if (item.workflowCode.equals(workflow.workflowCode)) {
                    iterator.remove();
                    break;
                }
            }
            workflows.add(workflow);
        } else {
            // Edit: the returned workflow takes the place of the one with the same code and keeps
            // its position, so [A, B] with an edited A gives [A', B]. An unknown code is appended.
            int position = -1;
            Iterator<WorkFlow> iterator = workflows.iterator();
            while (iterator.hasNext()) {
                WorkFlow item = iterator.next();
                if (item.workflowCode.equals(workflow.workflowCode)) {
                    position = workflows.indexOf(item);
                    break;
                }
            }

            if (position != -1) {
                workflows.remove(position);
                workflows.add(position, workflow);
            } else {
                workflows.add(workflow);
            }
        }

        // The returned workflow is also saved to the shared manager, and the button switches to
        // viewing contracts.
        DynamicContractDataManager.getInstance().saveWorkFlow(workflow);

        startContractButton.setText(R.string.gs_check_e_contracts);
    }

    @Override
    protected void onBack() {
        // Editable screens ask before leaving; read-only ones close at once.
        if (canModify) {
            confirmGiveUp();
        } else {
            finish();
        }
    }

    private void confirmGiveUp() {
        DialogParams params = new DialogParams(null,
                getString(R.string.gas_give_up_edit),
                DialogLevel.ALERT,
                getString(R.string.gas_cancel),
                getString(R.string.gas_ok));

        // The negative button does nothing here; the positive one finishes without saving, since
        // saving happens only in submit.
        DialogFactory.createDialog(this, params, new AbstractDialogClickListener() {

            @Override
            public void onNegativeClick(AbsWLQQDialog dialog, View view) {
            }

            @Override
            public void onPositiveClick(AbsWLQQDialog dialog, View view) {
                finish();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {

        // Pending presenter requests are cancelled before teardown.
        if (contractPresenter != null) {
            contractPresenter.cancelAll();
        }

        // ContractImgCache and CertImageDateStore are reset only for the supplement entry, so a
        // station-admin draft written by saveFormToSettings is still there when onCreate restores
        // it on a later visit.
        DynamicContractDataManager.getInstance().clearCache();

        if (entryType == TYPE_HAS_AUTHENTICATED) {
            ContractImgCache.reset();
            CertImageDateStore.reset();
            DynamicContractDataManager.reset();
        }

        super.onDestroy();
    }

    @Override
    public void clearContracts() {
        // Refills the three optional date fields from CertImageDateStore; they are the only date
        // fields built on both entries.
        chemicalLicenseForm.setText(CertImageDateStore.getInstance().getHazardousChemicalsLicenseDate());
        openUserDateForm.setText(CertImageDateStore.getInstance().getOpenAccountLicenceDate());
        idCardDateForm.setText(CertImageDateStore.getInstance().getIdCardEffectiveDate());
    }

    /**
     * 预览合同文件
     *
     * @param url 合同文件地址
     */
    @Override
    public void showMessage(String url) {
        // Also used by the workflow dialog when a contract's file URL is already known.
        ContractPreviewActivity.startPreview(this, url);
    }

    @Override
    public void showContracts(List<Contract> contractList) {
        // Each delivery opens a fresh add dialog with the given list.
        showContractDialog(contractList);
    }

    @Override
    public void finishRefresh() {
        // Reveals the paper contract section together with the platform area and its upload
        // widget.
        findViewById(R.id.ll_paper_contract).setVisibility(View.VISIBLE);
        platformLayout.setVisibility(View.VISIBLE);
        contractImgView.setVisibility(View.VISIBLE);
    }

    @Override
    public void reload() {
        // Cached workflows mark the contracts as electronic and are appended to the local list; an
        // empty cache changes nothing.
        List<WorkFlow> caches = DynamicContractDataManager.getInstance().getWorkFlows();
        if (!CollectionsUtil.isEmpty(caches)) {
            this.contractSource = 1;
            workflows.addAll(caches);
            startContractButton.setText(R.string.gs_check_e_contracts);
        }
    }

    @Override
    public void showTotalCount(int total) {
        // The presenter's total is stored directly into contractMode, where 0, 1 and 2 select
        // both, platform or VAT for validation and for collectUploadImages; any other value makes
        // collectUploadImages skip both contract kinds.
        contractMode = total;
    }

    @Override
    public void showTip(String message) {
        MessageToastFactory.getInstance().show(message);
    }

    @Override
    public void onLoadMore() {
        finish();
    }

    @Override
    public void onLoadStart() {
        // Reveals the VAT contract area and its upload widget.
        addValueLayout.setVisibility(View.VISIBLE);
        addTaxImgView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        // Reloads every upload widget and both ID card images from ContractImgCache.
        loadUploadedImages();
    }

    /**
     * 显示合同签约的对话框
     *
     * @param list 可签约的合同列表
     */
    private void showContractDialog(List<Contract> list) {
        // Picking a contract starts DynamicContractActivity in mode 1 with REQUEST_CODE_NEW, and
        // onActivityResult then adds the resulting workflow.
        contractDialog = new ContractAddDialog(this, new ContractAddDialog.OnContractSelectListener() {
            @Override
            public void onContractSelected(Contract contract) {
                DynamicContractActivity.start(GasContractImgEditActivity.this, contract.workflowCode,
                        contract.name, gasStationId, 1,
                        REQUEST_CODE_NEW);
                contractDialog.dismiss();
            }
        });
        contractDialog.setContracts(list);
        contractDialog.show();
    }

    /**
     * 根据已有合同恢复合同类型的选择
     */
    private void checkContractTypeSelection() {

        // The cached platform and VAT contract files drive the choice when no electronic contracts
        // exist.
        List<GeneralFileInfo> tzFiles = ContractImgCache.getInstance().getImgs(ContractImgType.TYPE_PLATFORM);

        List<GeneralFileInfo> addFiles = ContractImgCache.getInstance().getImgs(ContractImgType.TYPE_ADD_CONTRACT);

        // Every radio button is enabled only on an editable screen.
        for (int position = 0; position <  contractTypeGroup.getChildCount(); position++) {
            contractTypeGroup.getChildAt(position).setEnabled(canModify);
        }

        // contractSource 1 means setupView found cached workflows. Workflows without VAT files
        // then select platform, and workflows with VAT files select VAT; of the remaining cases,
        // nothing at all selects both and the rest select platform.
        if (contractSource == 1) {

            List<WorkFlow> workFlows = DynamicContractDataManager.getInstance().getWorkFlows();

            if (CollectionsUtil.isEmpty(workFlows) && CollectionsUtil.isEmpty(addFiles)) {

                contractTypeGroup.check(R.id.rb_both);

            } else if (!CollectionsUtil.isEmpty(workFlows) && CollectionsUtil.isEmpty(addFiles)) {

                contractTypeGroup.check(R.id.rb_platform);

            } else if (!CollectionsUtil.isEmpty(workFlows) && !CollectionsUtil.isEmpty(addFiles)) {

                contractTypeGroup.check(R.id.rb_enterprise);
            } else {
                contractTypeGroup.check(R.id.rb_platform);
            }
        } else {

            // Paper case: both kinds cached selects both, platform files only or nothing at all
            // selects platform, and VAT files only selects VAT.
            if (CollectionsUtil.isEmpty(tzFiles) && CollectionsUtil.isEmpty(addFiles)) {

                contractTypeGroup.check(R.id.rb_platform);

            } else if (!CollectionsUtil.isEmpty(tzFiles) && !CollectionsUtil.isEmpty(addFiles)) {

                contractTypeGroup.check(R.id.rb_both);

            } else if (!CollectionsUtil.isEmpty(tzFiles)) {

                contractTypeGroup.check(R.id.rb_platform);

            } else {
                contractTypeGroup.check(R.id.rb_enterprise);
            }
        }
    }

    /**
     * 验证输入信息
     *
     * @return 验证不通过时，返回false
     */
    private boolean validatePaperInputs() {
        // Paper contract images are required only when there are no electronic workflows: mode 0
        // needs both kinds, 1 the platform contract and 2 the VAT contract. Example: mode 0 with
        // platform images but none for VAT shows the upload prompt and fails.
        if (CollectionsUtil.isEmpty(workflows)) {
            List<GeneralFileInfo> tzFiles = contractImgView.getUploadImageList();
            List<GeneralFileInfo> addFiles = addTaxImgView.getUploadImageList();
            if (contractMode == 0) {
                if (CollectionsUtil.isEmpty(tzFiles) || CollectionsUtil.isEmpty(addFiles)) {
                    MessageToastFactory.getInstance().show(getString(R.string.gas_please_upload_contract_data));
                    return false;
                }
            } else if (contractMode == 1) {
                if (CollectionsUtil.isEmpty(tzFiles)) {
                    MessageToastFactory.getInstance().show(getString(R.string.gas_please_upload_contract_data));
                    return false;
                }
            } else if (contractMode == 2) {
                if (CollectionsUtil.isEmpty(addFiles)) {
                    MessageToastFactory.getInstance().show(getString(R.string.gas_please_upload_contract_data));
                    return false;
                }
            }
        }

        // Business licence and xlz images are required in every mode.
        List<GeneralFileInfo> yyzzFiles = businessLicenseView.getUploadImageList();
        if (CollectionsUtil.isEmpty(yyzzFiles)) {
            MessageToastFactory.getInstance().show(getString(R.string.gas_please_upload_business_data));
            return false;
        }

        List<GeneralFileInfo> xlzFiles = businessXlzView.getUploadImageList();
        if (CollectionsUtil.isEmpty(xlzFiles)) {
            MessageToastFactory.getInstance().show(getString(R.string.gas_please_upload_business_xk));
            return false;
        }

        // A renewal choice must have been made before the dates are checked.
        if (autoRenewalFlag == -1) {
            showToast(R.string.gas_please_platform_auto_renewal);
            return false;
        }

        // VAT-only mode checks just the two licence dates; any other mode runs the full form
        // check.
        if (contractMode == 2) {
            return licenseDateForm.validate() && xlzDateForm.validate();
        } else {
            return validateFormFields();
        }
    }

    /**
     * 表单验证
     */
    private boolean validateFormFields() {
        // Checks stop at the first failure in this order. The end date is skipped when auto
        // renewal is yes, since that choice blanks and hides it.
        return platformStartDateForm.validate()
                && (platformRenewalGroup.getCheckedRadioButtonId() == R.id.rb_platform_auto_renewal_yes || platformEndDateForm.validate())
                && contactNameForm.validate()
                && contactMobileForm.validate()
                && priceInfoFragment.validate()
                && licenseDateForm.validate()
                && chemicalLicenseForm.validate()
                && openUserDateForm.validate()
                && idCardDateForm.validate()
                && xlzDateForm.validate();
    }

    /**
     * 执行提交动作
     */
    private void submit() {
        // 站点认证录入
        if (entryType == TYPE_STATION_ADMIN) {
            // Station entry: nothing is sent from here. After validation the images and fields are
            // written to the shared caches and the screen closes.
            if (!validatePaperInputs()) {
                return;
            }
            collectUploadImages();
            saveFormToSettings();
            finish();
        } else if (entryType == TYPE_HAS_AUTHENTICATED) {
            // 站点补件
            contractSource = CollectionsUtil.isEmpty(workflows) ? 0 : 1;
            // contractSource is recomputed from workflows just before sending. This path does not
            // run validatePaperInputs; it only requires getAll to return at least one cached file
            // of any kind.
            collectUploadImages();
            List<GeneralFileInfo> fileList = ContractImgCache.getInstance().getAll();
            if (CollectionsUtil.isEmpty(fileList)) {
                showToast(R.string.gs_upload_at_least_one_pic);
                return;
            }
            // Only the three optional dates exist on this entry, so only they are stored before
            // submitCert receives applyId, gasStationId, the files, contractSource and workflows.
            CertImageDateStore.getInstance().setHazardousChemicalsLicenseDate(chemicalLicenseForm.getText());
            CertImageDateStore.getInstance().setOpenAccountLicenceDate(openUserDateForm.getText());
            CertImageDateStore.getInstance().setIdCardEffectiveDate(idCardDateForm.getText());
            contractPresenter.submitCert(applyId,gasStationId,fileList, contractSource, workflows);
        }
    }

    private void saveFormToSettings() {
        // Writes every station-entry field into CertImageDateStore, from which onCreate restores
        // them on a later visit.
        CertImageDateStore.getInstance().setAutoSign(autoRenewalFlag);
        CertImageDateStore.getInstance().setContractStartDate(platformStartDateForm.getText());
        // The end date is written only when the no-renewal radio is checked.
        if (platformRenewalGroup.getCheckedRadioButtonId() == R.id.rb_platform_auto_renewal_no) {
            CertImageDateStore.getInstance().setContractEndDate(platformEndDateForm.getText());
        }
        // The standard contract flag is stored as 1 for yes and 0 otherwise.
        CertImageDateStore.getInstance().setStandardCertificate(standardContractGroup.getCheckedRadioButtonId() == R.id.rb_standard_contract_yes ? 1 : 0);
        CertImageDateStore.getInstance().setContactMobile(contactMobileForm.getText());
        CertImageDateStore.getInstance().setContactName(contactNameForm.getText());
        CertImageDateStore.getInstance().setBizLicEffectiveDate(licenseDateForm.getText());
        CertImageDateStore.getInstance().setHazardousChemicalsLicenseDate(chemicalLicenseForm.getText());
        CertImageDateStore.getInstance().setOpenAccountLicenceDate(openUserDateForm.getText());
        CertImageDateStore.getInstance().setIdCardEffectiveDate(idCardDateForm.getText());
        CertImageDateStore.getInstance().setBizCertEffectiveDate(xlzDateForm.getText());
        CertImageDateStore.getInstance().setGasPrices(gasStationDetail.serviceFeeList);
        CertImageDateStore.getInstance().setContractType(contractSource);
        // The workflows go to the shared manager as well, so the next setupView finds them and
        // sets contractSource to 1.
        DynamicContractDataManager.getInstance().setWorkFlows(workflows, true);
    }
    /**
     * Each upload widget is tied to one ContractImgType, in the same pairs that
     * collectUploadImages writes; the ID cards go through restoreImage so that their file lists
     * are refilled too.
     */
    private void loadUploadedImages() {
        setUploadedImages(contractImgView, ContractImgType.TYPE_PLATFORM);
        setUploadedImages(addTaxImgView, ContractImgType.TYPE_ADD_CONTRACT);
        setUploadedImages(businessLicenseView, ContractImgType.TYPE_YYZZ);
        setUploadedImages(businessXlzView, ContractImgType.TYPE_JYXK);
        setUploadedImages(chemicalLicenseView, ContractImgType.TYPE_HX_XK);
        setUploadedImages(openUserView, ContractImgType.TYPE_KHXK);
        setUploadedImages(otherImgView, ContractImgType.TYPE_OTHER);

        restoreImage(idCardFrontView, ContractImgType.TYPE_LEGAL_FIRST);
        restoreImage(idCardBackView, ContractImgType.TYPE_LEGAL_BACK);
        if (entryType == TYPE_HAS_AUTHENTICATED) {
            setUploadedImages(supplementUploadView, ContractImgType.TYPE_SUPPLY);
        }
    }

    /**
     * 将上传的图片保存到缓存
     */
    private void collectUploadImages() {
        // The contract kind not covered by contractMode is overwritten with an empty list, so
        // switching from both to platform drops the cached VAT images. A mode outside 0 to 2
        // leaves both kinds untouched.
        if(contractMode == 0){
            ContractImgCache.getInstance().replaceImgs(contractImgView.getUploadImageList(),
                    ContractImgType.TYPE_PLATFORM);
            ContractImgCache.getInstance().replaceImgs(addTaxImgView.getUploadImageList(),
                    ContractImgType.TYPE_ADD_CONTRACT);

        } else if(contractMode == 1){
            ContractImgCache.getInstance().replaceImgs(contractImgView.getUploadImageList(),
                    ContractImgType.TYPE_PLATFORM);
            ContractImgCache.getInstance().replaceImgs(new ArrayList<GeneralFileInfo>(),
                    ContractImgType.TYPE_ADD_CONTRACT);
        } else if(contractMode == 2){
            ContractImgCache.getInstance().replaceImgs(new ArrayList<GeneralFileInfo>(),
                    ContractImgType.TYPE_PLATFORM);
            ContractImgCache.getInstance().replaceImgs(addTaxImgView.getUploadImageList(),
                    ContractImgType.TYPE_ADD_CONTRACT);
        }

        // All other kinds are always replaced with what the widgets and ID card lists hold now,
        // empty lists included.
        ContractImgCache.getInstance().replaceImgs(businessLicenseView.getUploadImageList(),
                ContractImgType.TYPE_YYZZ);
        ContractImgCache.getInstance().replaceImgs(businessXlzView.getUploadImageList(),
                ContractImgType.TYPE_JYXK);
        ContractImgCache.getInstance().replaceImgs(chemicalLicenseView.getUploadImageList(),
                ContractImgType.TYPE_HX_XK);
        ContractImgCache.getInstance().replaceImgs(openUserView.getUploadImageList(),
                ContractImgType.TYPE_KHXK);
        ContractImgCache.getInstance().replaceImgs(otherImgView.getUploadImageList(),
                ContractImgType.TYPE_OTHER);
        ContractImgCache.getInstance().replaceImgs(idCardFrontFiles,
                ContractImgType.TYPE_LEGAL_FIRST);
        ContractImgCache.getInstance().replaceImgs(idCardBackFiles,
                ContractImgType.TYPE_LEGAL_BACK);

        if (entryType == TYPE_HAS_AUTHENTICATED) {

            ContractImgCache.getInstance().replaceImgs(supplementUploadView.getUploadImageList(),
                    ContractImgType.TYPE_SUPPLY);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While the screen is editable the back key is consumed, so the give-up dialog appears
        // instead of the screen closing.
        if (keyCode == KeyEvent.KEYCODE_BACK && canModify) {
            confirmGiveUp();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRightBtnClick(View view) {
        if (entryType == TYPE_HAS_AUTHENTICATED) {
            long id = applyId;
            // The commit log opens with type 2, and only when a positive applyId exists.
            if (id > 0) {
                RoadApplyCommitLogsActivity.launchWithType(this, id, 2);
            }
        }
    }

    @Override
    protected int getTitleResourceId() {
        // The title follows the entry: supplement or contract edit.
        if (entryType == TYPE_HAS_AUTHENTICATED) {
            return R.string.gs_contract_supplement;
        } else {
            return R.string.gas_contract_edit_activity_title;
        }
    }


    @Override
    public Activity getActivity() {
        // Lets the presenter reach this activity through the view interface.
        return this;
    }

    @Override
    protected void setupView() {
        startContractButton = findViewById(R.id.tv_start_contract);
        // The supplement entry always reads start e-contract. Otherwise view e-contracts is set
        // when read-only or when cached workflows exist, and in other cases the layout's own text
        // remains.
        if (entryType == TYPE_HAS_AUTHENTICATED) {
            startContractButton.setText(R.string.gs_start_e_contracts);
        } else if (!canModify || !CollectionsUtil.isEmpty(DynamicContractDataManager.getInstance().getWorkFlows())) {
            startContractButton.setText(R.string.gs_check_e_contracts);
        }

        // contractSource and the local workflow list start from the cached workflows: 1 with a
        // copy of them, or 0 when there are none.
        boolean isEmpty = CollectionsUtil.isEmpty(DynamicContractDataManager.getInstance().getWorkFlows());
        if (isEmpty) {
            contractSource = 0;
        } else {
            contractSource = 1;
            workflows.addAll(DynamicContractDataManager.getInstance().getWorkFlows());
        }

        // One selector serves both ID card images, told apart by the id passed to showPopup.
        mediaSelector = new ImageSelector(this, new ContractCropParams(this));

        mediaSelector.setResultCallback(new ImageSelector.ResultCallback() {
            @Override
            public void onImageSelected(int typeId, String picturePath) {
                // The close button is shown right after the upload request is handed off, before
                // its result has filled the file list.
                switch (typeId) {
                    case 1:
                        attachPickedFile(typeId, picturePath);

                        idCardFrontCloseView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        attachPickedFile(typeId, picturePath);

                        idCardBackCloseView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        saveButton = findViewById(R.id.tv_save_pic);

        otherImgView = findViewById(R.id.uc_upload_other);

        idCardFrontView = findViewById(R.id.igv_idcard_first);
        idCardBackView = findViewById(R.id.igv_idcard_back);

        openUserView = findViewById(R.id.uc_open_user);
        chemicalLicenseView = findViewById(R.id.uc_chemical_license);
        businessXlzView = findViewById(R.id.uc_business_xlz);
        businessLicenseView = findViewById(R.id.uc_business_license);
        addTaxImgView = findViewById(R.id.uc_add_tax_img_view);
        contractImgView = findViewById(R.id.uc_contract_img_view);
        platformLayout = findViewById(R.id.ll_platform_layout);
        addValueLayout = findViewById(R.id.ll_add_value_layout);
        contractTypeGroup = findViewById(R.id.rg_type_selecter);
        idCardFrontCloseView = findViewById(R.id.igv_idcard_first_close);
        idCardBackCloseView = findViewById(R.id.igv_idcard_back_close);
        platformRenewalGroup = findViewById(R.id.rg_platform_auto_renewal);
        platformDateLayout = findViewById(R.id.layout_platform_date);
        xlzDateLayout = findViewById(R.id.layout_business_xlz_date);
        licenseDateLayout = findViewById(R.id.layout_business_license_date);

        View chemicalLicenseLayout = findViewById(R.id.layout_chemical_license_date);
        View openUserDateLayout = findViewById(R.id.layout_open_user_date);
        View idCardDateLayout = findViewById(R.id.layout_idcard_date);

        platformExtendsLayout = findViewById(R.id.layout_platform_extends);
        platformEndDateLayout = findViewById(R.id.layout_platform_end_date);
        standardContractGroup = findViewById(R.id.rg_standard_contract);
        // Save is offered only on an editable screen.
        saveButton.setVisibility(canModify ? View.VISIBLE : View.GONE);

        // Each widget gets its own kind key and a limit of 99 images.
        setupUploadView(contractImgView, "kind_contract", 99);
        setupUploadView(addTaxImgView, "kind_add_tax", 99);
        setupUploadView(businessLicenseView, "kind_yyzz", 99);
        setupUploadView(businessXlzView, "kind_jyxk", 99);
        setupUploadView(chemicalLicenseView, "kind_hx_xk", 99);
        setupUploadView(openUserView, "kind_khxk", 99);
        setupUploadView(otherImgView, "kind_other", 99);

        // Entry-specific setup; on the station entry, initDateForms also loads the cached images.
        if (entryType == TYPE_HAS_AUTHENTICATED) {
            initSupplementView();
        } else {
            initDateForms();
        }

        // These three date fields may be left empty and are built in both entries. showCertDates()
        // and submit() use them regardless of the entry type.
        chemicalLicenseForm = (DateField) new DateField(chemicalLicenseLayout,
                (TextView) findViewById(R.id.tv_chemical_license_date), "")
                .setLabel(getString(R.string.gas_chemical_license_date))
                .setAllowEmpty(true);

        // The optional dates follow the same edit rule as every other field on both entries.
        chemicalLicenseForm.setEnabled(canModify);

        openUserDateForm = (DateField) new DateField(openUserDateLayout,
                (TextView) findViewById(R.id.tv_open_user_date), "")
                .setLabel(getString(R.string.gas_open_user_date))
                .setAllowEmpty(true);

        openUserDateForm.setEnabled(canModify);

        idCardDateForm = (DateField) new DateField(idCardDateLayout,
                (TextView) findViewById(R.id.tv_idcard_date), "")
                .setLabel(getString(R.string.gas_idcard_date))
                .setAllowEmpty(true);

        idCardDateForm.setEnabled(canModify);

    }
}
