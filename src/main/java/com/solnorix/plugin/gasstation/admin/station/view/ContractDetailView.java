/*
 * Declares the contract detail screen, which shows a contract, its advance charge and its files,
 * and offers submit, file choice and file refresh.
 */
package com.solnorix.plugin.gasstation.admin.station.view;

import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeInfo;
import com.solnorix.plugin.gasstation.admin.station.model.ContractDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;

import java.util.List;

/**
 * Because it extends GasStationView, implementers also supply that interface's empty-state and
 * loading methods.
 */
public interface ContractDetailView extends GasStationView {
    void showContractDetail(ContractDetail contract);

    void showAdvanceCharge(AdvanceChargeInfo advanceCharge);

    void showFiles(String typeDesc, List<GeneralFileInfo> files, boolean isEdit);

    void submitContract();

    void chooseFile();

    void refreshFiles();
}
