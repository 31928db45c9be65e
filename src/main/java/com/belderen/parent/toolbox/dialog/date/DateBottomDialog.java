/*
 * Shows a bottom sheet where the user picks months, grouped by year on up to four tabs, and hands
 * the picks back on confirm. Callers set productDates, and optionally selectedDates, before
 * initView runs. buildYearMonths turns them into one MonthItem list per year, marks the
 * preselected months, and the first year's list is shown in a MonthAdapter. Tab clicks swap the
 * adapter's list and scroll to the first enabled month. Row clicks toggle a month's selected flag
 * and refresh that tab's indicator view. The OK button gathers every selected month across all
 * years for OnConfirmListener.
 */
package com.belderen.parent.toolbox.dialog.date;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belderen.parent.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belderen.parent.eResource.model.entity.ProductDateEntity;
import com.belderen.parent.toolbox.dialog.bottom.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class DateBottomDialog extends BaseBottomDialog {

    /**
     * Tab slots in display order. They are positions in yearMonths, not years. In the helpers
     * below, any index above 2 falls through to the fourth tab's views.
     */
    private static final int FIRST_YEAR_INDEX = 0;
    private static final int SECOND_YEAR_INDEX = 1;
    private static final int THIRD_YEAR_INDEX = 2;
    private static final int FOURTH_YEAR_INDEX = 3;

    @BindView(R.id.rl_first_year)
    RelativeLayout mRlFirstYear;

    @BindView(R.id.rl_second_year)
    RelativeLayout mRlSecondYear;

    @BindView(R.id.rl_third_year)
    RelativeLayout mRlThirdYear;

    @BindView(R.id.rl_four_year)
    RelativeLayout mRlFourYear;

    @BindView(R.id.tv_first_year)
    TextView mTvFirstYear;

    @BindView(R.id.tv_second_year)
    TextView mTvSecondYear;

    @BindView(R.id.tv_third_year)
    TextView mTvThirdYear;

    @BindView(R.id.tv_four_year)
    TextView mTvFourYear;

    @BindView(R.id.view_first)
    View mViewFirst;

    @BindView(R.id.view_second)
    View mViewSecond;

    @BindView(R.id.view_third)
    View mViewThird;

    @BindView(R.id.view_four)
    View mViewFour;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Taken in initView. setYearTabBackground needs it to resolve colors, so it must be assigned
     * before highlightYearTab is first called.
     */
    private Context context;

    /**
     * 选中的时间
     */
    private List<MonthItem> selectedDates;

    /**
     * 有资源时间
     */
    private List<ProductDateEntity> productDates;
    /**
     * Position of the tab on show, so that row clicks refresh the right indicator view. Only the
     * tab cases in onClick change it.
     */
    private int selectedYearIndex = 0;

    private OnConfirmListener confirmListener;
    private MonthAdapter adapter;
    /**
     * Maps each year to its month items. SparseArray keeps keys in ascending order, so valueAt(0)
     * is the earliest year and the tab at position i shows the i-th smallest year.
     */
    private SparseArray<List<MonthItem>> yearMonths;

    /**
     * Receives the OK button view and new MonthItem objects for the chosen months, holding only
     * year and month.
     */
    public static interface OnConfirmListener {
        void onConfirm(View view, List<MonthItem> dates);
    }

    /**
     * Preselected months, matched against productDates by year and month when initView builds the
     * lists. Null is allowed and becomes an empty list.
     */
    public DateBottomDialog setSelectedDates(List<MonthItem> selectedDates) {
        this.selectedDates = selectedDates;
        return this;
    }

    /**
     * Must be set before the dialog's view is built, since buildYearMonths reads its size without
     * a null check.
     */
    public DateBottomDialog setProductDates(List<ProductDateEntity> productDates) {
        this.productDates = productDates;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_date_layout;
    }

    @Override
    public void initView(View view) {
        // Binding first fills every annotated view field. The steps after this use them.
        ButterKnife.bind(this, view);
        context = getContext();
        //按年份保存月份
        yearMonths = buildYearMonths();

        //显示第一个年份的月份
        adapter = new MonthAdapter(yearMonths.valueAt(0));

        // Months are listed vertically, top to bottom.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        //选中第一个年份
        highlightYearTab(0);

        //设置年份
        for (int i = 0; i < yearMonths.size(); i++) {
            // keyAt(i) is the year itself, so each tab label shows the year of the list at the
            // same position. The smaller year goes on the first tab. A tab whose year already
            // holds a preselection shows its indicator view from the start.
            int key = yearMonths.keyAt(i);
            List<MonthItem> dates = yearMonths.valueAt(i);
            setYearText(key, i);
            updateDividerVisibility(dates, i);
        }

        // Taps on a disabled month are ignored. The toggle flips the flag on the adapter's item,
        // but the OK button reads the flags back from yearMonths. Both must therefore hold the
        // same MonthItem objects.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                if (DateBottomDialog.this.adapter.getItem(position).isEnabled()) {
                    boolean isSelected = DateBottomDialog.this.adapter.getItem(position).isSelected();
                    DateBottomDialog.this.adapter.getItem(position).setSelected(!isSelected);
                    DateBottomDialog.this.adapter.notifyItemChanged(position);

                    // Recomputes the current tab's indicator. It is shown while any month of that
                    // tab is selected and hidden once the last one is cleared.
                    updateDividerVisibility(DateBottomDialog.this.adapter.getData(), selectedYearIndex);
                }
            }
        });
    }

    @Override
    public float getDimAmount() {
        return 0.7f;
    }

    @OnClick({R.id.rl_first_year, R.id.rl_second_year, R.id.rl_third_year, R.id.rl_four_year, R.id.btn_ok, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reports the picks before dismissing. With no listener set, the dialog just closes.
            case R.id.btn_ok:
                if (confirmListener != null) {
                    confirmListener.onConfirm(view, getSelectedDates(yearMonths));
                }
                dismiss();
                break;
            // Cancel dismisses without calling the listener.
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.rl_first_year:
                selectedYearIndex = 0;
                highlightYearTab(selectedYearIndex);
                if (yearMonths.valueAt(selectedYearIndex) != null) {
                    List<MonthItem> dates = yearMonths.valueAt(selectedYearIndex);
                    adapter.setNewData(dates);

                    // Finds the index of the first enabled month, so the list opens at something
                    // selectable. For example, enabled flags false, false, true give position 2.
                    // If no month is enabled, the count runs up to the list size.
                    int selectedPosition = 0;
                    for (MonthItem monthItem : dates) {
                        if (monthItem.isEnabled()) {
                            break;
                        }
                        selectedPosition++;
                    }
                    mRecyclerView.scrollToPosition(selectedPosition);
                }
                break;
            case R.id.rl_second_year:
                // A tab past the number of years does nothing. It cannot change selectedYearIndex
                // or the list.
                if (yearMonths.size() <= SECOND_YEAR_INDEX) {
                    break;
                }
                selectedYearIndex = 1;
                highlightYearTab(selectedYearIndex);
                if (yearMonths.valueAt(selectedYearIndex) != null) {
                    List<MonthItem> dates = yearMonths.valueAt(selectedYearIndex);
                    adapter.setNewData(dates);

                    int selectedPosition = 0;
                    for (MonthItem monthItem : dates) {
                        if (monthItem.isEnabled()) {
                            break;
                        }
                        selectedPosition++;
                    }
                    mRecyclerView.scrollToPosition(selectedPosition);
                }
                break;
            case R.id.rl_third_year:
                if (yearMonths.size() <= THIRD_YEAR_INDEX) {
                    break;
                }
                selectedYearIndex = 2;
                highlightYearTab(selectedYearIndex);
                if (yearMonths.valueAt(selectedYearIndex) != null) {
                    List<MonthItem> dates = yearMonths.valueAt(selectedYearIndex);
                    adapter.setNewData(dates);

                    int selectedPosition = 0;
                    for (MonthItem monthItem : dates) {
                        if (monthItem.isEnabled()) {
                            break;
                        }
                        selectedPosition++;
                    }
                    mRecyclerView.scrollToPosition(selectedPosition);
                }
                break;
            case R.id.rl_four_year:
                // Follows the same pattern as the second and third tabs. With four or more years,
                // valueAt(3) is the fourth-smallest year.
                if (yearMonths.size() <= FOURTH_YEAR_INDEX) {
                    break;
                }
                selectedYearIndex = 3;
                highlightYearTab(selectedYearIndex);
                if (yearMonths.valueAt(selectedYearIndex) != null) {
                    List<MonthItem> dates = yearMonths.valueAt(selectedYearIndex);
                    adapter.setNewData(dates);

                    int selectedPosition = 0;
                    for (MonthItem monthItem : dates) {
                        if (monthItem.isEnabled()) {
                            break;
                        }
                        selectedPosition++;
                    }
                    mRecyclerView.scrollToPosition(selectedPosition);
                }
                break;
        }
    }

    /**
     * 选中年份
     */
    private void highlightYearTab(int index) {
        // Exactly one tab gets the white background and the other three get the window background.
        // Any index other than 0, 1 or 2 highlights the fourth tab.
        if (index == FIRST_YEAR_INDEX) {
            setYearTabBackground(mRlFirstYear, true);
            setYearTabBackground(mRlSecondYear, false);
            setYearTabBackground(mRlThirdYear, false);
            setYearTabBackground(mRlFourYear, false);
        } else if (index == SECOND_YEAR_INDEX) {
            setYearTabBackground(mRlFirstYear, false);
            setYearTabBackground(mRlSecondYear, true);
            setYearTabBackground(mRlThirdYear, false);
            setYearTabBackground(mRlFourYear, false);
        } else if (index == THIRD_YEAR_INDEX) {
            setYearTabBackground(mRlFirstYear, false);
            setYearTabBackground(mRlSecondYear, false);
            setYearTabBackground(mRlThirdYear, true);
            setYearTabBackground(mRlFourYear, false);
        } else {
            setYearTabBackground(mRlFirstYear, false);
            setYearTabBackground(mRlSecondYear, false);
            setYearTabBackground(mRlThirdYear, false);
            setYearTabBackground(mRlFourYear, true);
        }
    }

    /**
     * White marks the active tab. The window background color marks the rest.
     */
    private void setYearTabBackground(RelativeLayout relativeLayout, boolean selected) {
        if (selected) {
            relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.sr_window_background));
        }
    }

    /**
     * Writes the year through the format_year string. Indices from 3 up all write to the fourth
     * tab's text.
     */
    private void setYearText(int year, int index) {
        if (index == FIRST_YEAR_INDEX) {
            mTvFirstYear.setText(getString(R.string.format_year, year));
        } else if (index == SECOND_YEAR_INDEX) {
            mTvSecondYear.setText(getString(R.string.format_year, year));
        } else if (index == THIRD_YEAR_INDEX) {
            mTvThirdYear.setText(getString(R.string.format_year, year));
        } else {
            mTvFourYear.setText(getString(R.string.format_year, year));
        }
    }

    /**
     * 隐藏的分割线
     */
    private void updateDividerVisibility(List<MonthItem> dates, int index) {
        // Only the presence of a selection matters, so the scan stops at the first selected month.
        // An empty list leaves the indicator hidden.
        boolean hasSelected = false;
        for (MonthItem monthItem : dates) {
            if (monthItem.isSelected()) {
                hasSelected = true;
                break;
            }
        }
        if (hasSelected) {
            if (index == FIRST_YEAR_INDEX) {
                mViewFirst.setVisibility(View.VISIBLE);
            } else if (index == SECOND_YEAR_INDEX) {
                mViewSecond.setVisibility(View.VISIBLE);
            } else if (index == THIRD_YEAR_INDEX) {
                mViewThird.setVisibility(View.VISIBLE);
            } else {
                mViewFour.setVisibility(View.VISIBLE);
            }

        } else {
            if (index == FIRST_YEAR_INDEX) {
                mViewFirst.setVisibility(View.GONE);
            } else if (index == SECOND_YEAR_INDEX) {
                mViewSecond.setVisibility(View.GONE);
            }  else if (index == THIRD_YEAR_INDEX) {
                mViewThird.setVisibility(View.GONE);
            }  else {
                mViewFour.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 按年份保存月份
     */
    private SparseArray<List<MonthItem>> buildYearMonths() {
        // Each ProductDateEntity becomes one list keyed by its year, keeping its months in their
        // given order with their enable flags. A repeated year replaces the earlier list, because
        // put overwrites the key.
        SparseArray<List<MonthItem>> yearMonths = new SparseArray<>();
        int datesNumber = productDates.size();
        for (int i = 0; i < datesNumber; i++) {
            List<MonthItem> monthItems = new ArrayList<>();
            int month = productDates.get(i).getDate().size();
            int year = productDates.get(i).getYear();
            for (int j = 0; j < month; j++) {
                MonthItem monthItem = new MonthItem();
                int monthNumber = productDates.get(i).getDate().get(j).getMonth();
                boolean enable = productDates.get(i).getDate().get(j).isEnable();
                monthItem.setYear(year);
                monthItem.setMonth(monthNumber);
                monthItem.setEnabled(enable);
                monthItems.add(monthItem);
            }
            yearMonths.put(year, monthItems);
        }

        // A null preselection is turned into an empty list so the loop below can run.
        if (selectedDates == null) {
            selectedDates = new ArrayList<>();
        }

        //选中的时间
        for (int i = 0; i < selectedDates.size(); i++) {
            int selectedYear = selectedDates.get(i).getYear();
            int selectedMonth = selectedDates.get(i).getMonth();
            // Preselections for years absent from productDates are skipped. So are months missing
            // from that year's list. Only the first item with a matching month is marked, and it
            // is marked even when that month is disabled.
            if (yearMonths.indexOfKey(selectedYear) < 0) {
                //没有该年份的资源时跳过
                continue;
            } else {
                for (MonthItem monthItem : yearMonths.get(selectedYear)) {
                    if (monthItem.getMonth() == selectedMonth) {
                        monthItem.setSelected(true);
                        break;
                    }
                }
            }
        }
        return yearMonths;
    }

    /**
     * 获得所有被选择的年份和月份
     */
    private List<MonthItem> getSelectedDates(SparseArray<List<MonthItem>> yearMonths) {
        // Builds new MonthItems holding just year and month, with both flags left false, so the
        // listener gets none of the dialog's own items. Results come in ascending year order, then
        // in each list's month order.
        List<MonthItem> selectedDates = new ArrayList<>();
        int size = yearMonths.size();
        for (int i = 0; i < size; i++) {
            List<MonthItem> dates = yearMonths.valueAt(i);

            for (int j = 0; j < dates.size(); j++) {
                if (dates.get(j).isSelected()) {
                    MonthItem selectedMonthItem = new MonthItem();
                    selectedMonthItem.setYear(dates.get(j).getYear());
                    selectedMonthItem.setMonth(dates.get(j).getMonth());
                    selectedDates.add(selectedMonthItem);
                }
            }
        }
        return selectedDates;
    }

    public DateBottomDialog setOnConfirmListener(DateBottomDialog.OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

}
