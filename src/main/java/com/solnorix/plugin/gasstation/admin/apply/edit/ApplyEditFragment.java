/*
 * Grid of uploaded materials with an add cell first. Tapping add asks the hosting activity, which
 * must implement SelectionRequester, for an image; the picked path is uploaded and the returned
 * file info is appended. files is the one list of uploaded materials. Each change goes through
 * showFiles, which rebuilds the grid and hands the activity a copy. Tapping a file removes it.
 */
package com.solnorix.plugin.gasstation.admin.apply.edit;

import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.admin.station.adapter.GasGridFileAdapter;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.request.UploadFileInfoRequest;
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The materials of a new apply: a grid whose first cell adds a picture through the hosting
 * activity's selector; each picked file is uploaded and the uploaded list is handed back.
 */
public class ApplyEditFragment extends BaseFragment {

    /**
     * Implemented by the hosting activity: it runs the picture/video selection and keeps the
     * materials.
     */
    public interface SelectionRequester {
        /**
         * selectionType is one of GeneralFileInfo's type constants; the callback receives the type
         * and a result string, which upload uses as a file path.
         */
        void requestSelection(int selectionType, ApplyEditActivity.SelectionCallback callback);

        /**
         * Called on every showFiles, including the first call at setup with an empty list, each
         * time with a new copy.
         */
        void onMaterialsChanged(List<GeneralFileInfo> materialList);
    }

    private final List<GeneralFileInfo> files = new ArrayList<>();
    private GasGridFileAdapter adapter;

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_apply_upload_content;
    }

    @Override
    protected void setupView(View contentView) {
        super.setupView(contentView);
        WrapHeightGridView gridView = contentView.findViewById(R.id.gv_images);
        adapter = new GasGridFileAdapter(getContext(), 10, new GasGridFileAdapter.GridFileCallback() {
            // The cast requires the hosting activity to implement SelectionRequester, or a
            // ClassCastException is thrown.
            @Override
            public void onAddClick() {
                ((SelectionRequester) getActivity()).requestSelection(GeneralFileInfo.TYPE_IMAGE,
                        new ApplyEditActivity.SelectionCallback() {
                            @Override
                            public void onSelected(int type, String result) {
                                upload(type, result);
                            }
                        });
            }

            @Override
            public void onMaxReached(int current, int max) {
            }

            @Override
            public void onFileClick(int position, GeneralFileInfo item) {
                // List.remove drops the first entry equal to item; the grid is then rebuilt.
                files.remove(item);
                showFiles();
            }

            @Override
            public void onFileDelete(GeneralFileInfo item) {
            }
        });
        gridView.setAdapter(adapter);
        showFiles();
    }

    private void upload(final int type, String path) {
        Map<String, Object> params = new HashMap<>();
        params.put("file", "file://" + path);
        new UploadFileInfoRequest(getActivity(), params, false) {
            @Override
            public void notifySuccess(GeneralFileInfo fileInfo) {
                super.notifySuccess(fileInfo);
                // Nothing is added if the upload returned no info or the fragment is detached,
                // because showFiles needs the activity.
                if (fileInfo == null || getActivity() == null) {
                    return;
                }
                // The picked type is written into both type fields before the file joins the list.
                fileInfo.type = type;
                fileInfo.fileType = type;
                files.add(fileInfo);
                showFiles();
            }
        }.execute();
    }

    /**
     * The first cell (null) is the add button.
     */
    private void showFiles() {
        // The cells are rebuilt from scratch each time. files never holds the add cell, so the
        // file at index i of files sits at cell i + 1. The activity gets a copy, so later changes
        // to files do not reach its list.
        List<GeneralFileInfo> cells = new ArrayList<>();
        cells.add(null);
        cells.addAll(files);
        adapter.setFiles(cells, false);
        ((SelectionRequester) getActivity()).onMaterialsChanged(new ArrayList<>(files));
    }
}
