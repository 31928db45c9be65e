/*
 * Adapter for a month grid: seven weekday headers, starting with Sunday, followed by one cell per
 * CalendarDay passed to setDays. Binding colours each day by its rangeState and cellType and
 * highlights today. Taps on day cells drive a two-step range pick through DateSelectListener, with
 * the chosen start kept in selectedTime. Every position is offset by seven, and getItem maps a
 * grid position to its day or to null.
 */
package com.belderen.parent.toolbox.menu.calendar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belderen.parent.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * RecyclerView 显示月份的适配器
 */

public class CalendarAdapter extends RecyclerView.Adapter {

    private static final int DAYS_IN_WEEK = 7;

    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Start of the current pick in epoch milliseconds, where 0 means none yet. Once set, only a
     * tap on an earlier day replaces it.
     */
    private long selectedTime;

    private Context context;
    private ArrayList<CalendarMenuPopup.CalendarDay> days;
    private DateSelectListener listener;

    public CalendarAdapter(Context context, DateSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.selectedTime = 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCalendarViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CalendarViewHolder) holder, position);
    }

    public CalendarViewHolder createCalendarViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false);
        return new CalendarViewHolder(view);
    }

    public void bindViewHolder(CalendarViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            holder.mTvCalendarItem.setText(WEEK_TITLES[position]);
        } else {
            // A null entry in days shows as a blank cell with no background.
            CalendarMenuPopup.CalendarDay date = getItem(position);
            if (date != null) {
                holder.mTvCalendarItem.setText(String.format("%02d", date.dayOfMonth));
                // rangeState 1 and 2 get the left and right rounded blue shapes with white text
                // and skip the today and cellType colouring. 3 gets a light blue fill, and any
                // other value clears the background.
                if (date.rangeState == 1) {
                    holder.mLlCalendarItem.setBackgroundResource(R.drawable.shape_blue_left_corner_rectangle);
                    holder.mTvCalendarItem.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else if (date.rangeState == 2) {
                    holder.mLlCalendarItem.setBackgroundResource(R.drawable.shape_blue_right_corner_rectangle);
                    holder.mTvCalendarItem.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.mTvCalendarItem.setBackgroundDrawable(null);
                    if (date.rangeState == 3) {
                        holder.mLlCalendarItem.setBackgroundResource(R.drawable.blue_light_rec_normal);
                    } else {
                        holder.mLlCalendarItem.setBackgroundDrawable(null);
                    }
                    // Today's cell is orange whatever its cellType; otherwise cellType 2 is dark
                    // gray and every other cell is gray.
                    if (isSameDay(date.timeMillis)) {
                        holder.mTvCalendarItem.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    } else if (date.cellType == 2) {
                        holder.mTvCalendarItem.setTextColor(ContextCompat.getColor(context, R.color.gray_dark));
                    } else {
                        holder.mTvCalendarItem.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    }
                }

            } else {
                holder.mTvCalendarItem.setText("");
                holder.mLlCalendarItem.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Seven header cells plus one per day. With no days set, even the headers are hidden.
        return days == null ? 0 : days.size() + DAYS_IN_WEEK;
    }

    @Override
    public int getItemViewType(int position) {
        return position < DAYS_IN_WEEK ? TYPE_HEADER : TYPE_ITEM;
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_calendar_item)
        LinearLayout mLlCalendarItem;
        @BindView(R.id.tv_calendar_item)
        TextView mTvCalendarItem;

        public CalendarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ll_calendar_item)
        public void OnClick(View view) {
            CalendarMenuPopup.CalendarDay calendarDay = getItem(getLayoutPosition());
            // Header taps get null from getItem and do nothing, as do all taps when no listener
            // was given.
            if (calendarDay != null && listener != null) {
                long timeMillis = calendarDay.timeMillis;
                // The first tap, or any tap on a day before the start, sets a new start. A tap on
                // the start day or later reports an end and leaves selectedTime unchanged.
                // Example: taps at 1000, 500 and 2000 give start 1000, then start 500, then end
                // 2000, with the start still 500.
                if (selectedTime == 0 || selectedTime > timeMillis) {
                    selectedTime = timeMillis;
                    listener.onStartSelected(selectedTime);
                } else {
                    listener.onEndSelected(timeMillis);
                }
            }
        }
    }

    /**
     * 判断是不是今天
     */
    private boolean isSameDay(long timeMillis) {
        // Compares against the current date in the default time zone, field by field, so any time
        // of day on the same date matches.
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth=calendar.get(Calendar.MONTH);
        int curDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.clear();
        calendar.setTimeInMillis(timeMillis);
        return curYear == calendar.get(Calendar.YEAR)
                &&curMonth==calendar.get(Calendar.MONTH)
                &&curDayOfMonth == calendar.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarMenuPopup.CalendarDay getItem(int position) {
        // Maps a grid position into days by subtracting seven, and returns null for headers and
        // positions past the end. Example: position 9 gives days.get(2).
        return days != null && (position - DAYS_IN_WEEK) >= 0 && (position - 7) < days.size()
                ? days.get(position - DAYS_IN_WEEK) : null;
    }

    public interface DateSelectListener {
        void onStartSelected(long timeInMillis);

        void onEndSelected(long timeInMillis);
    }

    public void setDays(ArrayList<CalendarMenuPopup.CalendarDay> days) {
        // Keeps the given list itself rather than a copy and redraws the whole grid; selectedTime
        // is not reset.
        this.days = days;
        notifyDataSetChanged();
    }
}
