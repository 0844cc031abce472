package com.wuhenzhizao.sku.bean;

/**
 * Stand-in for the wuhenzhizao sku library's SkuAttribute bean (small working replacement; the
 * library is not served here): one attribute of a SKU, as key and value.
 */
public class SkuAttribute {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
