/*
 * Builds and shows a filter popup where the user picks a time range, either from three preset
 * entries of the supplied range list or as a custom start and end day on a 42-cell month grid. The
 * constructor stores the incoming times, range type and range list. initViews then inflates the
 * layout, highlights the matching preset and fills the shared days list through refreshCalendar
 * for the month of startTime. Clicks go through onClick: presets report their stored begin and end
 * times, the arrow icons rebuild the grid for an adjacent month, and OK reports the custom range.
 * CalendarAdapter calls back into onStartSelected and onEndSelected, which update startTime and
 * endTime and recompute each cell's range state. The PopupWindow is created on the first show and
 * reused; each dismissal fades the mask and, if a listener is set, calls onDismissed.
 */
package com.belderen.parent.toolbox.menu.calendar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.belderen.parent.R;
import com.belderen.parent.error.model.entity.ErrorExportTimeEntity;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 筛选菜单，带日历数据
 */

public class CalendarMenuPopup implements View.OnClickListener, CalendarAdapter.DateSelectListener {
    /**
     * popup动画
     */
    private static final int POPUP_ANIMATION_STYLE = R.style.popup_window_alpha;

    /**
     * 默认宽度
     */
    private static final int NO_WIDTH = -1;

    /**
     * 默认高度
     */
    private static final int NO_HEIGHT = -1;

    /**
     * 日历格子总数
     */
    public static final int GRID_CELL_COUNT = 42;
    /**
     * 区分当月与下月格子的天数阈值
     */
    public static final int HALF_GRID_SIZE = GRID_CELL_COUNT / 3;
    /**
     * 当前月范围
     */
    public static final int RANGE_THIS_MONTH = 1;
    /**
     * 上月范围
     */
    public static final int RANGE_PRE_MONTH = 2;
    /**
     * 下月范围
     */
    public static final int RANGE_NEXT_MONTH = 3;
    /**
     * 自定义范围
     */
    public static final int RANGE_CUSTOM = 4;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 内容视图
     */
    private View contentView;
    /**
     * 筛选统计的开始时间，时间戳，单位ms
     */
    private long startTime;
    /**
     * 筛选统计的结束时间，时间戳，单位ms
     */
    private long endTime;
    /**
     * 日历视图
     */
    private View calendarView;
    /**
     * 日历视图
     */
    private RecyclerView calendarList;
    /**
     * 上一月的图标
     */
    private ImageView previousMonthIcon;
    /**
     * 下一月的图标
     */
    private ImageView nextMonthIcon;
    /**
     * 标题年
     */
    private TextView yearText;
    /**
     * 标题月
     */
    private TextView monthText;
    /**
     * 确定按钮
     */
    private Button okButton;
    /**
     * 日历适配器
     */
    private CalendarAdapter adapter;
    /**
     * 日历的日期范围
     */
    private ArrayList<CalendarDay> days = new ArrayList<>();
    /**
     * The height of the popup window
     */
    private int popupHeight = NO_HEIGHT;

    /**
     * The width of the popup window
     */
    private int popupWidth = NO_WIDTH;

    /**
     * 动画
     */
    private boolean animationEnabled = true;

    /**
     * 动画类型
     */
    private int animationStyle;

    /**
     * 遮罩视图
     */
    private View maskView;
    /**
     * popup
     */
    private PopupWindow popupWindow;
    /**
     * 日期选择监听器
     */
    private RangeSelectListener dateSelectListener;


    /**
     * 当前显示的年
     */
    private int currentYear;
    /**
     * 当前显示的月
     */
    private int currentMonth;
    /**
     * 本月范围文本
     */
    private TextView thisMonthText;
    /**
     * 上月范围文本
     */
    private TextView preMonthText;
    /**
     * 下月范围文本
     */
    private TextView nextMonthText;
    /**
     * 自定义布局视图
     */
    private LinearLayout customLayout;
    /**
     * 自定义范围文本
     */
    private TextView customText;
    /**
     * 箭头图标
     */
    private ImageView arrowIcon;
    /**
     * 范围类型
     */
    private int rangeType = RANGE_THIS_MONTH;
    /**
     * 筛选的时间范围
     */
    private List<ErrorExportTimeEntity> timeRanges;

    /**
     * 范围选择监听器
     */
    public interface RangeSelectListener {
        /**
         * 范围选择回调
         *
         * @param displayText 显示的文字
         * @param beginTime   开始时间
         * @param endTime     结束时间
         * @param rangeType   时间段类型
         */
        void onRangeSelected(String displayText, long beginTime, long endTime, int rangeType);

        /**
         * popup dismiss事件回调
         */
        void onDismissed();
    }

    /**
     * 日期实体
     */
    public static class CalendarDay {
        /**
         * 上月的日期
         */
        public final static int CELL_TYPE_PREVIOUS = 1;
        /**
         * 当月的日期
         */
        public final static int CELL_TYPE_CURRENT = 2;
        /**
         * 下一月的日期
         */
        public final static int CELL_TYPE_NEXT = 3;
        /**
         * 日期范围无选中
         */
        public final static int RANGE_NONE = 0;
        /**
         * 是日期选择范围的开始日期
         */
        public final static int RANGE_START = 1;
        /**
         * 是日期选择范围的结束日期
         */
        public final static int RANGE_END = 2;
        /**
         * 在日期选择范围之内
         */
        public final static int RANGE_INSIDE = 3;
        /**
         * 当月的某一天
         */
        int dayOfMonth;
        /**
         * 整流格式日期，一天的起始时刻
         */
        long timeMillis;
        /**
         * 格子类型
         */
        int cellType;
        /**
         * 范围状态
         */
        int rangeState;
        /**
         * Year of this cell as passed to the builder, so a leading or trailing cell carries its
         * own month's year rather than the displayed one, e.g. December cells shown before a
         * January grid hold the previous year.
         */
        int year;
        /**
         * Zero-based month index as used by Calendar, where 0 is January and 11 is December.
         */
        int month;

        /**
         * Two cells are equal when their day-start timestamps match; day number, cell type, range
         * state, year and month are not compared.
         */
        @Override
        public boolean equals(Object o) {
            return o != null && o instanceof CalendarDay && ((CalendarDay) o).timeMillis == timeMillis;
        }
    }

    /**
     * 创建菜单
     *
     * @param context      上下文
     * @param startTime    开始时间
     * @param endTime      结束时间
     * @param currentRange 当前所选类型
     * @param rangeList    筛选的时间范围
     */
    public CalendarMenuPopup(Context context, long startTime, long endTime, int currentRange, List<ErrorExportTimeEntity> rangeList) {
        this.context = context;
        this.startTime = startTime;
        this.endTime = endTime;
        // Only the four RANGE_ constants select a branch in initViews; any other value leaves the
        // preset texts as the layout defines them and keeps startTime and endTime as passed.
        this.rangeType = currentRange;
        // Must hold at least three entries: index 0 feeds the this-month text, 1 the
        // previous-month text and 2 the next-month text, and onClick reads the begin and end dates
        // from the same indexes.
        this.timeRanges = rangeList;
        // initViews reads startTime, endTime, rangeType and timeRanges, so every field above must
        // be assigned before it runs.
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        //初始化视图
        contentView = LayoutInflater.from(context).inflate(R.layout.calendar_menu_layout, null);
        calendarView = contentView.findViewById(R.id.calendar_view);
        // The calendar starts hidden; only a custom range with both times set opens it in this
        // method, otherwise the custom row toggles it later.
        calendarView.setVisibility(View.GONE);
        calendarList = contentView.findViewById(R.id.rv_calendar);
        previousMonthIcon = contentView.findViewById(R.id.iv_previous_month);
        nextMonthIcon = contentView.findViewById(R.id.iv_next_month);
        yearText = contentView.findViewById(R.id.tv_year);
        monthText = contentView.findViewById(R.id.tv_month);
        okButton = contentView.findViewById(R.id.btn_ok);
        thisMonthText = contentView.findViewById(R.id.tv_this_month);
        preMonthText = contentView.findViewById(R.id.tv_pre_month);
        nextMonthText = contentView.findViewById(R.id.tv_nex_month);
        customLayout = contentView.findViewById(R.id.ll_custom);
        customText = contentView.findViewById(R.id.tv_custom);
        arrowIcon = contentView.findViewById(R.id.iv_arrow);
        // The mask view sits inside the inflated layout; clicking it dismisses the popup, and it
        // fades in on show and out on dismiss.
        maskView = contentView.findViewById(R.id.view);
        //初始化日历列表
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        // Seven columns make each row one week, so the 42 cells built by refreshCalendar form six
        // rows.
        calendarList.setLayoutManager(layoutManager);
        //去掉滑动的大背景
        calendarList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The popup passes itself as the adapter's DateSelectListener, so day taps arrive in
        // onStartSelected and onEndSelected.
        adapter = new CalendarAdapter(context, this);
        //初始化数据
        //本月时间范围
        thisMonthText.setText(timeRanges.get(0).getName());
        //上月时间范围
        preMonthText.setText(timeRanges.get(1).getName());
        //下月时间范围
        nextMonthText.setText(timeRanges.get(2).getName());
        //设置事件
        previousMonthIcon.setOnClickListener(this);
        nextMonthIcon.setOnClickListener(this);
        okButton.setOnClickListener(this);
        thisMonthText.setOnClickListener(this);
        preMonthText.setOnClickListener(this);
        nextMonthText.setOnClickListener(this);
        customLayout.setOnClickListener(this);
        maskView.setOnClickListener(this);
        // The arrow points down by default; only the custom branch swaps it for the up arrow that
        // matches an open calendar.
        arrowIcon.setImageResource(R.drawable.ic_double_arrow_down_orange);
        // Each preset type highlights one text and zeroes startTime and endTime, so the grid opens
        // on today's month with no custom selection and OK refuses until a new start and end are
        // picked.
        if (rangeType == RANGE_THIS_MONTH) {
            setRangeStyle(thisMonthText, true);
            setRangeStyle(preMonthText, false);
            setRangeStyle(nextMonthText, false);
            startTime = 0;
            endTime = 0;
            // The custom row returns to its idle caption and light style because a preset is the
            // active choice.
            customText.setText(context.getString(R.string.menu_text_custom_default));
            customText.setTextColor(ContextCompat.getColor(context, R.color.orange));
            customLayout.setBackgroundResource(R.drawable.orange_light_rec_half_angle_stroke_orange_selector);
        } else if (rangeType == RANGE_PRE_MONTH) {
            setRangeStyle(thisMonthText, false);
            setRangeStyle(preMonthText, true);
            setRangeStyle(nextMonthText, false);
            startTime = 0;
            endTime = 0;
            customText.setText(context.getString(R.string.menu_text_custom_default));
            customText.setTextColor(ContextCompat.getColor(context, R.color.orange));
            customLayout.setBackgroundResource(R.drawable.orange_light_rec_half_angle_stroke_orange_selector);
        } else if (rangeType == RANGE_NEXT_MONTH) {
            setRangeStyle(thisMonthText, false);
            setRangeStyle(preMonthText, false);
            setRangeStyle(nextMonthText, true);
            startTime = 0;
            endTime = 0;
            customText.setText(context.getString(R.string.menu_text_custom_default));
            customText.setTextColor(ContextCompat.getColor(context, R.color.orange));
            customLayout.setBackgroundResource(R.drawable.orange_light_rec_half_angle_stroke_orange_selector);
        } else if (rangeType == RANGE_CUSTOM) {
            // A custom range highlights the custom row instead of any preset and shows the up
            // arrow.
            arrowIcon.setImageResource(R.drawable.ic_double_arrow_up_white);
            setRangeStyle(thisMonthText, false);
            setRangeStyle(preMonthText, false);
            setRangeStyle(nextMonthText, false);

            customLayout.setBackgroundResource(R.drawable.orange_rec_half_angle_selector);
            // Only when both times are positive does the calendar open and the caption show both
            // dates formatted as yyyy.MM.dd; otherwise the calendar stays collapsed with the
            // default caption.
            if (startTime > 0 && endTime > 0) {
                calendarView.setVisibility(View.VISIBLE);
                String text = CommonUtils.formatTime(startTime, "yyyy.MM.dd");
                String text2 = CommonUtils.formatTime(endTime, "yyyy.MM.dd");
                String timeTextCustom = contentView.getResources().getString(R.string.menu_text_custom_time, text, text2);
                customText.setText(timeTextCustom);
                customText.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                calendarView.setVisibility(View.GONE);
                customText.setText(context.getString(R.string.menu_text_custom_default));
                customText.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }
        // Runs after the branch above because computeRangeState reads the final startTime and
        // endTime; with a zero startTime the grid shows the current month.
        refreshCalendar(startTime);
        calendarList.setAdapter(adapter);
        //刷新日历适配器
        adapter.setDays(days);
    }

    /**
     * 设置范围样式
     *
     * @param selected 是否选中
     */
    private void setRangeStyle(TextView textView, boolean selected) {
        // Selected means a filled orange background with white text; unselected means a light
        // background with an orange stroke and orange text.
        if (selected) {
            textView.setBackgroundResource(R.drawable.orange_rec_half_angle_selector);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.orange_light_rec_half_angle_stroke_orange_selector);
            textView.setTextColor(ContextCompat.getColor(context, R.color.orange));
        }
    }

    /**
     * 创建菜单视图
     *
     * @return PopupWindow
     */
    private PopupWindow createPopup() {
        // Called only from show when no window exists yet; later shows reuse this window, so size
        // and animation settings are taken from the fields as they stand at the first show.
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        // Both sizes start at -1, the value Android uses for MATCH_PARENT, so the window spans its
        // parent unless show later overrides the height.
        popupWindow.setHeight(popupHeight);
        popupWindow.setWidth(popupWidth);
        if (animationEnabled) {
            // An animationStyle of 0 or below, including the unset default, falls back to the
            // alpha popup style; with animations disabled the window keeps its own default.
            popupWindow.setAnimationStyle(animationStyle <= 0 ? POPUP_ANIMATION_STYLE : animationStyle);
        }
        // Focusable together with outside touchable lets a touch outside the window close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A fully transparent background, so what is drawn comes from the layout's own views,
        // including the mask.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置popup消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from dismiss, the mask, an outside touch or a
                // selection, so a listener receives onDismissed right after onRangeSelected.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                maskView.startAnimation(animation);
                if (dateSelectListener != null) {
                    dateSelectListener.onDismissed();
                }
            }
        });
        return popupWindow;
    }

    /**
     * 设置动画
     */
    public CalendarMenuPopup setAnimationEnabled(final boolean enabled) {
        // Read only when the window is built, so it has to be set before the first show.
        animationEnabled = enabled;
        return this;
    }

    /**
     * 设置动画style
     */
    public CalendarMenuPopup setAnimationStyle(final int style) {
        // Read only when the window is built; a value of 0 or below keeps the default alpha style.
        animationStyle = style;
        return this;
    }

    /**
     * 设置日期选择监听器
     */
    public CalendarMenuPopup setDateSelectListener(final RangeSelectListener listener) {
        // Read at each click and dismissal, so it may be set or replaced at any time; without a
        // listener, preset clicks only dismiss and OK does nothing.
        dateSelectListener = listener;
        return this;
    }

    /**
     * Shows the popup directly below the anchor with no offset.
     */
    public CalendarMenuPopup show(View parent) {
        return show(parent, 0, 0);
    }

    /**
     * 显示菜单
     *
     * @param parent 菜单锚点
     * @param xoff   x偏移
     * @param yoff   y偏移
     */
    public CalendarMenuPopup show(View parent, int xoff, int yoff) {
        // The window is built lazily on the first show and kept for later shows.
        if (popupWindow == null) {
            createPopup();
        }
        // A call while the popup is already showing does nothing, including no second fade-in of
        // the mask.
        if (!popupWindow.isShowing()) {
            // From API 24 the position is computed by hand: the window's top goes to the anchor's
            // bottom edge on screen plus yoff, using gravity 0.
            if (Build.VERSION.SDK_INT >= 24) {
                int[] location = new int[2];
                parent.getLocationOnScreen(location);
                // On API 25 the height is also set to the screen space below that point; e.g.
                // screen height 1920, anchor top 200, anchor height 100 and yoff 0 give a height
                // of 1620 placed at y 300. That height stays on the reused window.
                if (Build.VERSION.SDK_INT == 25) {
                    WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
                    int screenHeight = wm.getDefaultDisplay().getHeight();
                    popupWindow.setHeight(screenHeight - location[1] - parent.getHeight() - yoff);
                }
                popupWindow.showAtLocation(parent, 0, xoff, location[1] + parent.getHeight() + yoff);
            } else {
                // Older versions let the platform place the window as a drop-down under the
                // anchor, offset by xoff and yoff.
                popupWindow.showAsDropDown(parent, xoff, yoff);
            }
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            maskView.startAnimation(animation);
        }
        return this;
    }

    /**
     * 隐藏菜单
     */
    public void dismiss() {
        // Does nothing before the first show or when the window is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_previous_month:
                // shiftMonthIndex returns -1 only for January, so the step back wraps to month 11
                // of the previous year; otherwise month is simply currentMonth - 1.
                int nextMonth = shiftMonthIndex(currentMonth, false);
                int month = currentMonth - 1;
                int year = currentYear;
                if (nextMonth < 0) {
                    month = 11;
                    year = currentYear - 1;
                }
                // showMonth clamps years below 2000 to January 2000, so stepping back from January
                // 2000 stays there; it rebuilds days through refreshCalendar before the adapter
                // receives the list.
                showMonth(year, month, 1);
                adapter.setDays(days);
                break;
            case R.id.iv_next_month:
                // Here the returned value is the following month, and -1 only for December, which
                // wraps to January of the next year.
                int previousMonth = shiftMonthIndex(currentMonth, true);
                month = currentMonth + 1;
                year = currentYear;
                if (previousMonth < 0) {
                    month = Calendar.JANUARY;
                    year = currentYear + 1;
                } else {
                    month = previousMonth;
                }
                showMonth(year, month, 1);
                adapter.setDays(days);
                break;
            case R.id.btn_ok:
                if (dateSelectListener != null) {
                    // An endTime of 0 means no end day has been accepted yet, so the popup warns
                    // with a toast and stays open.
                    if (endTime == 0) {
                        String warnings = contentView.getResources().getString(R.string.menu_text_choose_time_tips);
                        Toast.makeText(context, warnings, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // OK always reports a custom range, captioned by the custom string rather than
                    // by the dates.
                    rangeType = RANGE_CUSTOM;
                    String rang = contentView.getResources().getString(R.string.menu_text_custom);
                    dateSelectListener.onRangeSelected(rang, startTime, endTime, rangeType);
                    dismiss();
                }

                break;
            case R.id.tv_this_month:
                if (dateSelectListener != null) {
                    rangeType = RANGE_THIS_MONTH;
                    // Preset times come from the range list, not from the calendar; this local
                    // endTime shadows the field, which stays unchanged.
                    long beginTime = timeRanges.get(0).getBeginDate();
                    long endTime = timeRanges.get(0).getEndDate();
                    dateSelectListener.onRangeSelected(thisMonthText.getText().toString(), beginTime, endTime, rangeType);
                }
                // The popup closes even when no listener is set.
                dismiss();
                break;
            case R.id.tv_pre_month:
                if (dateSelectListener != null) {
                    rangeType = RANGE_PRE_MONTH;
                    // Index 1 of the range list is the previous-month preset, matching the text
                    // set in initViews.
                    long beginTime = timeRanges.get(1).getBeginDate();
                    long endTime = timeRanges.get(1).getEndDate();
                    dateSelectListener.onRangeSelected(preMonthText.getText().toString(), beginTime, endTime, rangeType);
                }
                dismiss();

                break;
            case R.id.tv_nex_month:
                if (dateSelectListener != null) {
                    rangeType = RANGE_NEXT_MONTH;
                    // Index 2 of the range list is the next-month preset.
                    long beginTime = timeRanges.get(2).getBeginDate();
                    long endTime = timeRanges.get(2).getEndDate();
                    dateSelectListener.onRangeSelected(nextMonthText.getText().toString(), beginTime, endTime, rangeType);
                }
                dismiss();


                break;
            case R.id.ll_custom:
                // Toggles the calendar and rotates the arrow to match; range type and times are
                // left as they are, so only OK turns a day selection into a custom range.
                if (calendarView.getVisibility() == View.GONE) {
                    calendarView.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotation_up);
                    animation.setInterpolator(new LinearInterpolator());
                    arrowIcon.startAnimation(animation);
                } else {
                    calendarView.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotation_down);
                    animation.setInterpolator(new LinearInterpolator());
                    arrowIcon.startAnimation(animation);
                }
                break;
            // Clicking the mask area outside the panel closes the popup.
            case R.id.view:
                dismiss();
                break;
        }
    }

    /**
     * 刷新日历
     */
    private void refreshCalendar(long time) {
        // A non-positive time falls back to now, so the grid shows the current month.
        Calendar calendar = Calendar.getInstance();
        if (time > 0) {
            calendar.setTimeInMillis(time);
        }
        // These become the month that the arrow buttons step from.
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // preDays holds the number of days in the displayed month, 28 to 31.
        int preDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so startIndex - 1 leading cells
        // come from the previous month and the first column is always Sunday; e.g. a month
        // starting on Wednesday (4) gets 3 leading cells.
        int startIndex = firstDayOfWeek(time);
        yearText.setText(context.getString(R.string.format_year, currentYear));
        monthText.setText(context.getString(R.string.format_month, currentMonth + 1));
        // The shared list is emptied and refilled in grid order: leading days, the month itself,
        // then trailing days.
        days.clear();
        //上一个月的天数数据
        int previousMonth = shiftMonthIndex(currentMonth, false);
        // The month before January is December of the previous year.
        if (previousMonth < 0) {
            days.addAll(buildPrevMonthDays(currentYear - 1, 11, startIndex - 1));
        } else {
            days.addAll(buildPrevMonthDays(currentYear, previousMonth, startIndex - 1));
        }
        //当前月的数据
        days.addAll(buildMonthDays(currentYear, currentMonth, preDays));
        //下一个月的日期，补满格子
        int nextMonth = shiftMonthIndex(currentMonth, true);
        // Trailing cells fill the grid to 42; e.g. a 31-day month starting Wednesday gives 42 - 31
        // - 3 = 8. The count ranges from 5 (31 days starting Saturday) to 14 (28 days starting
        // Sunday), so it never goes negative.
        int end = GRID_CELL_COUNT - preDays - (startIndex - 1);
        // The month after December is January of the next year.
        if (nextMonth < 0) {
            days.addAll(buildMonthDays(currentYear + 1, 0, end));
        } else {
            days.addAll(buildMonthDays(currentYear, nextMonth, end));
        }
    }

    /**
     * 显示年月日
     */
    private void showMonth(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // A non-positive year means today's month, and years before 2000 are clamped to January
        // 2000; otherwise year and month are used as given.
        if (year <= 0) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
        } else if (year < 2000) {
            //最早2000年
            year = 2000;
            month = 0;
        }
        // clear() drops the current time of day, so the timestamp handed to refreshCalendar is
        // local midnight of the chosen day.
        calendar.clear();
        calendar.set(year, month, day);
        refreshCalendar(calendar.getTimeInMillis());
    }

    /**
     * 当月第一天是星期几
     */
    private int firstDayOfWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        if (time > 0) {
            calendar.setTimeInMillis(time);
        }
        // Moves to day 1 of the same month as time, or of now when time is not positive, and
        // reports that day's weekday from 1 for Sunday to 7 for Saturday.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 构建上个月份日期
     */
    private ArrayList<CalendarDay> buildPrevMonthDays(int year, int month, int preDays) {
        // Returns the last preDays days of the given month in ascending order; e.g. a 30-day month
        // with preDays 3 yields days 28, 29 and 30. A preDays of zero or less gives an empty list.
        int maxDay = getMaxDayOfMonth(year, month);
        Calendar calendar = Calendar.getInstance();
        ArrayList<CalendarDay> result = new ArrayList<>();
        for (int i = preDays - 1; i >= 0; i--) {
            // clear() leaves the time at midnight, so each timestamp is a day start that
            // CalendarDay.equals and computeRangeState compare.
            calendar.clear();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, maxDay - i);
            CalendarDay calendarDay = new CalendarDay();
            calendarDay.dayOfMonth = maxDay - i;
            calendarDay.timeMillis = calendar.getTimeInMillis();
            calendarDay.cellType = CalendarDay.CELL_TYPE_PREVIOUS;
            calendarDay.year = year;
            calendarDay.month = month;
            // Range state is computed against the current startTime and endTime, so a selection
            // stays marked while paging through months.
            calendarDay.rangeState = computeRangeState(calendarDay.timeMillis);
            result.add(calendarDay);
        }
        return result;
    }

    /**
     * 构建当前月份中日期数据
     */
    private ArrayList<CalendarDay> buildMonthDays(int year, int month, int days) {
        Calendar calendar = Calendar.getInstance();
        //天数多于阈值的为当月，否则为下月
        int maxFlag = days > HALF_GRID_SIZE ? 2 : 3;
        ArrayList<CalendarDay> result = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            calendar.clear();
            // Hour, minute and second are zero, and clear() zeroed the milliseconds, giving local
            // midnight.
            calendar.set(year, month, i, 0, 0, 0);
            CalendarDay calendarDay = new CalendarDay();
            calendarDay.dayOfMonth = i;
            calendarDay.timeMillis = calendar.getTimeInMillis();
            calendarDay.cellType = maxFlag;
            calendarDay.year = year;
            calendarDay.month = month;
            calendarDay.rangeState = computeRangeState(calendarDay.timeMillis);
            result.add(calendarDay);
        }
        return result;
    }

    /**
     * 计算目标月份的左右逻辑月份(+1, -1)，跨年时返回-1
     */
    private int shiftMonthIndex(int month, boolean next) {
        // Returns the neighboring zero-based month, or -1 when the step crosses a year (back from
        // January, forward from December), and callers handle that wrap. A value outside 0 to 11
        // comes back unchanged.
        int result = 0;
        switch (month) {
            case Calendar.JANUARY:
                result = next ? Calendar.FEBRUARY : -1;
                break;
            case Calendar.FEBRUARY:
            case Calendar.MARCH:
            case Calendar.APRIL:
            case Calendar.MAY:
            case Calendar.JUNE:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.SEPTEMBER:
            case Calendar.OCTOBER:
            case Calendar.NOVEMBER:
                result = next ? month + 1 : month - 1;
                break;
            case Calendar.DECEMBER:
                result = next ? -1 : Calendar.NOVEMBER;
                break;
            default:
                result = month;
                break;
        }
        return result;
    }

    private int getMaxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // The day defaults to 1 after clear(), and getActualMaximum honors leap years, so a
        // leap-year February gives 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 计算日期范围状态
     */
    private int computeRangeState(long time) {
        // Cells before startTime stay RANGE_NONE. Matching uses local year, month and day, and
        // start is checked first, so a day equal to both start and end is marked as the start.
        // E.g. with a start at midnight of day 3 and an end at the last millisecond of day 5: day
        // 2 none, day 3 start, day 4 inside, day 5 end, day 6 none.
        int rangeState = CalendarDay.RANGE_NONE;
        //如果比起始时间大，则进行计算
        if (time >= startTime) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.setTimeInMillis(time);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.clear();
            calendar.setTimeInMillis(startTime);
            int startYear = calendar.get(Calendar.YEAR);
            int startMonth = calendar.get(Calendar.MONTH);
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.clear();
            calendar.setTimeInMillis(endTime);
            int endYear = calendar.get(Calendar.YEAR);
            int endMonth = calendar.get(Calendar.MONTH);
            int endDay = calendar.get(Calendar.DAY_OF_MONTH);
            //判断同年同月同日
            if (year == startYear && month == startMonth && day == startDay) {
                rangeState = CalendarDay.RANGE_START;
            } else if (year == endYear && month == endMonth && day == endDay) {
                rangeState = CalendarDay.RANGE_END;
            } else if (time < endTime) {
                rangeState = CalendarDay.RANGE_INSIDE;
            }
        }
        return rangeState;
    }

    private void refreshRangeStates() {
        // Recomputes each cell's state in place after startTime or endTime changes; the callers
        // then call notifyDataSetChanged to redraw.
        for (CalendarDay day : days) {
            day.rangeState = computeRangeState(day.timeMillis);
        }
    }

    /**
     * 今天的时间戳范围，[0]是从今天起始时刻开始, [1]是今天的结束时刻
     */
    private long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);
        final long start = calendar.getTimeInMillis();
        calendar.set(year, month, day, 23, 59, 59);
        final long end = calendar.getTimeInMillis() + 999;
        return new long[]{start, end};
    }

    @Override
    public void onStartSelected(long startTime) {
        // A new start discards any end, so the start is picked first and the end afterwards, and
        // OK stays blocked until an end is accepted.
        this.startTime = startTime;
        this.endTime = 0;
        refreshRangeStates();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEndSelected(long endTime) {
        // An end that is not later than startTime is ignored, leaving endTime as it was.
        if (endTime > startTime) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.setTimeInMillis(endTime);
            // Extends the end to the last millisecond of its day, e.g. a midnight timestamp
            // becomes 23:59:59.999 of the same day, so the whole end day is included.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            this.endTime = calendar.getTimeInMillis() + 999;
            refreshRangeStates();
            adapter.notifyDataSetChanged();
        }
    }
}
