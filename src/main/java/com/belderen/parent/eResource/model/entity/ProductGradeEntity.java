package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 电子资源年级字典。selected is the user's choice on screen. The data payload is the list of grades,
 * typed as this same class.
 */
public class ProductGradeEntity extends BaseEntity<List<ProductGradeEntity>> {

    private int gradeCode;
    private String gradeName;
    private boolean enable;
    private boolean selected;

    public int getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(int gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
