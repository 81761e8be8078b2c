/*
 * Shows an application's supplementary files as a read-only grid. newInstance stores a JSON list
 * of GeneralFileInfo in the fragment arguments. setupView creates a read-only adapter and then
 * parses that JSON into it. The adapter's callback does work only in onFileDelete, which opens
 * images in the viewer and videos in the player.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.station.adapter.GasGridFileAdapter;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.utils.VideoPlayUtil;
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;

import java.util.List;

/**
 * 申请补充资料
 */
public class ContentFragment extends BaseFragment {
    private static final String EXTRA_FILES = "files_info";

    private GasGridFileAdapter mImageAdapter;

    public static ContentFragment newInstance(String fileInfo) {
        ContentFragment fragment = new ContentFragment();
        Bundle extra = new Bundle();
        extra.putString(EXTRA_FILES, fileInfo);
        fragment.setArguments(extra);
        return fragment;
    }

    /**
     * Does nothing without arguments. A null JSON string makes Gson return null, and that null is
     * passed to the adapter as is.
     */
    private void setData() {
        Bundle extra = getArguments();
        if (extra == null) {
            return;
        }
        String filesJson = extra.getString(EXTRA_FILES);
        // Only GeneralFileInfo fields marked with @Expose are filled; any others keep their
        // defaults.
        List<GeneralFileInfo> fileList = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .fromJson(filesJson, new TypeToken<List<GeneralFileInfo>>() {
                }.getType());
        mImageAdapter.setData(fileList);
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_apply_upload_content;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected void setupView(final View contentFragment) {
        super.setupView(contentFragment);
        TextView materialTitle = (TextView) contentFragment.findViewById(R.id.tv_material_title);
        materialTitle.setCompoundDrawables(null, null, null, null);
        WrapHeightGridView gvImages = (WrapHeightGridView) contentFragment.findViewById(R.id.gv_images);
        mImageAdapter = new GasGridFileAdapter(getContext(), 10, mAdapterCallback);
        mImageAdapter.setReadOnly(true);
        gvImages.setAdapter(mImageAdapter);
        // Must run after the adapter is created, because setData writes into mImageAdapter.
        setData();
    }

    /**
     * The only active handler is onFileDelete; adding, clicks and the limit are ignored.
     */
    private final GasGridFileAdapter.GridFileCallback mAdapterCallback = new GasGridFileAdapter.GridFileCallback() {
        @Override
        public void onAddClick() {

        }

        @Override
        public void onFileClick(final int position, final GeneralFileInfo fileInfo) {

        }

        @Override
        public void onFileDelete(final GeneralFileInfo fileInfo) {
            // Files that are neither image nor video are ignored.
            if (fileInfo.isImage()) {
                ViewImageActivity.start(getActivity(), fileInfo.url);
            } else if (fileInfo.isVideo()) {
                VideoPlayUtil.play(getActivity(), fileInfo.url);
            }
        }

        @Override
        public void onMaxReached(final int curCount, final int maxCount) {

        }
    };
}
