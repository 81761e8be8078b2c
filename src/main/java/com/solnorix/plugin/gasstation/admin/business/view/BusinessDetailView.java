/*
 * Callbacks a business detail screen implements, on top of progress handling, to learn of a
 * successful update, receive a loaded detail, and receive the id of a created record.
 */
package com.solnorix.plugin.gasstation.admin.business.view;

import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityDetail;
import com.solnorix.plugin.gasstation.base.ProgressView;

public interface BusinessDetailView extends ProgressView {

    void onUpdateSuccess();

    void showDetail(BusinessOpportunityDetail data);

    void onCreateResult(Long id);
}
