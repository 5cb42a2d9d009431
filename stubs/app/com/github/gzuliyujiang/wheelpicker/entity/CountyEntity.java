// Stand-in for AndroidPicker (not served by any registry here): a county of the address picker.
package com.github.gzuliyujiang.wheelpicker.entity;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

public class CountyEntity implements WheelFormatter {
    private String code = "";
    private String name = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String formatItem(Object item) {
        return name;
    }
}
