/*
 * Chart data point for the charting library's Entry that also carries a title, a subtitle and a
 * rank, each fixed at construction and exposed through getters. Each constructor passes its
 * coordinate, icon and data arguments to the matching Entry constructor, then stores the three
 * extra values.
 */
package com.belderen.parent.studies.ui.views;

import android.graphics.drawable.Drawable;
import android.os.Parcel;

import com.github.mikephil.charting.data.Entry;

/**
 * 带标题、副标题和排名的图表数据点
 */
public class ImprovementItemEntry extends Entry {
    private String title;
    private String subtitle;
    /**
     * The rank is stored as given; no range or ordering is enforced here.
     */
    private int rank;

    public ImprovementItemEntry(String title, String subtitle, int rank) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.rank = rank;
    }

    public ImprovementItemEntry(float x, float y, String title, String subtitle, int rank) {
        super(x, y);
        this.title = title;
        this.subtitle = subtitle;
        this.rank = rank;
    }

    public ImprovementItemEntry(float x, float y, Object data, String title, String subtitle, int rank) {
        super(x, y, data);
        this.title = title;
        this.subtitle = subtitle;
        this.rank = rank;
    }

    public ImprovementItemEntry(float x, float y, Drawable icon, String title, String subtitle, int rank) {
        super(x, y, icon);
        this.title = title;
        this.subtitle = subtitle;
        this.rank = rank;
    }

    public ImprovementItemEntry(float x, float y, Drawable icon, Object data, String title, String subtitle, int rank) {
        super(x, y, icon, data);
        this.title = title;
        this.subtitle = subtitle;
        this.rank = rank;
    }

    /**
     * Only the base Entry fields come from the Parcel; title, subtitle and rank are taken from the
     * arguments, not read from the parcel.
     */
    protected ImprovementItemEntry(Parcel in, String title, String subtitle, int rank) {
        super(in);
        this.title = title;
        this.subtitle = subtitle;
        this.rank = rank;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getRank() {
        return rank;
    }
}
