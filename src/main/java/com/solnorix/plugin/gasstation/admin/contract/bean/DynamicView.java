/*
 * Bundles a template parameter item with a form field, a type string and the owning template code;
 * the constructor stores its four arguments as given.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.FormField;

import java.io.Serializable;

public class DynamicView implements Serializable {

    public ContractTemplateItem item;

    public FormField formField;

    public String type;

    public String templateCode;

    public DynamicView(ContractTemplateItem item, FormField followField, String filed, String templateCode) {
        this.item = item;
        this.formField = followField;
        this.type = filed;
        this.templateCode = templateCode;
    }
}
