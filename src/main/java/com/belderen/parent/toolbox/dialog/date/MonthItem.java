/*
 * Holds one month of a year plus two flags. isEnabled decides whether the dialog lets the user
 * toggle the month, and isSelected whether it is picked and shown checked. Both flags start false.
 */
package com.belderen.parent.toolbox.dialog.date;

public class MonthItem {
    private boolean isEnabled;
    private boolean isSelected;
    private int month;
    private int year;

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
