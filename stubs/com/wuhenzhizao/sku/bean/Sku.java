package com.wuhenzhizao.sku.bean;

import java.util.List;

/**
 * Stand-in for the wuhenzhizao sku library's Sku bean (small working replacement; the library is
 * not served here): a SKU's id and its attributes.
 */
public class Sku {
    private String id;
    private List<SkuAttribute> attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }
}
