/*
 * Binds a list of CalendarDay entries to the cells of a sign-in calendar grid, reusing inflated
 * cells through a ViewHolder kept in each cell's tag. Each bind resets the make-up background, the
 * make-up label and the signed background. It then picks text colours from whether the day is in
 * the shown month, in the current month, today, signed, later than today, or a make-up day. Days
 * outside the shown month are greyed and drop their make-up and signed marks.
 */
package com.a3733.gamebox.widget.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a3733.gamebox.R;

import java.util.List;

import com.a3733.gamebox.widget.sign.CalendarDay;
import com.a3733.gamebox.widget.sign.CalendarUtils;

public class CalendarGridViewAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, and getListData returns this same list.
     */
    private final List<CalendarDay> items;

    public CalendarGridViewAdapter(List<CalendarDay> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the CalendarDay, so days are read through getListData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<CalendarDay> getListData() {
        return items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarDay item = items.get(position);

        ViewHolder viewHolder;

        // Inflates a cell and tags it with a holder only when it is new; recycled cells reuse the
        // holder from their tag.
        if (convertView == null) {
            convertView = ((LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_calendar, parent, false);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.getDayText().setText(item.getDate().day + "");
        // The label shows only on make-up days and is cleared on other days, because cells are
        // recycled.
        viewHolder.getLunarText().setText(item.isMakeUp() ? "补签" : "");

        if (item.isMakeUp()) {
            viewHolder.getContentView().setBackgroundResource(R.drawable.shape_white_r8);
        } else {
            // Resource 0 removes a background that a recycled cell may still carry.
            viewHolder.getContentView().setBackgroundResource(0);
        }

        if (item.isSigned()) {
            viewHolder.getDayText().setBackgroundResource(R.drawable.bg_signed);
        } else {
            viewHolder.getDayText().setBackgroundResource(0);
        }

        if (items.get(position).isInMonth()) {
            if (item.getDate().month == CalendarUtils.getCurrentMonth()) {
                // In the current month the day text starts dark with an orange label. Today then
                // turns orange, signed days fade to a translucent dark, and later unsigned days
                // turn grey, while earlier unsigned days keep the dark colour.
                viewHolder.getDayText().setTextColor(Color.parseColor("#181621"));
                viewHolder.getLunarText().setTextColor(Color.parseColor("#FE6600"));

                if (item.getDate().day == CalendarUtils.getCurrentDay()
                        && item.getDate().month == CalendarUtils.getCurrentMonth()
                        && item.getDate().year == CalendarUtils.getCurrentYear()) {
                    viewHolder.getDayText().setTextColor(Color.parseColor("#FE6600"));
                } else {
                    if (item.isSigned()) {
                        viewHolder.getDayText().setTextColor(Color.parseColor("#4d181621"));
                    } else {
                        if (item.getDate().month == CalendarUtils.getCurrentMonth() && item.getDate().day > CalendarUtils.getCurrentDay()) {
                            viewHolder.getDayText().setTextColor(Color.parseColor("#857F9E"));
                        }
                    }
                }
            } else {
                // When the shown month is not the current month, signed days fade, make-up days
                // stay dark with an orange label, and all other days turn grey.
                if (item.isSigned()) {
                    viewHolder.getDayText().setTextColor(Color.parseColor("#4d181621"));
                } else {
                    if (item.isMakeUp()) {
                        viewHolder.getDayText().setTextColor(Color.parseColor("#181621"));
                        viewHolder.getLunarText().setTextColor(Color.parseColor("#FE6600"));
                    } else {
                        viewHolder.getDayText().setTextColor(Color.parseColor("#857F9E"));
                        viewHolder.getLunarText().setTextColor(Color.parseColor("#857F9E"));
                    }
                }
            }
        } else {
            // Cells outside the shown month are pale. A make-up day loses its background and
            // label, and otherwise a signed day loses its background, which undoes what was set
            // above.
            viewHolder.getDayText().setTextColor(Color.parseColor("#CFCAE2"));
            viewHolder.getLunarText().setTextColor(Color.parseColor("#CFCAE2"));
            if (item.isMakeUp()) {
                viewHolder.getContentView().setBackgroundResource(0);
                viewHolder.getLunarText().setText("");
            } else if (item.isSigned()) {
                viewHolder.getDayText().setBackgroundResource(0);
            }
        }
        return convertView;
    }

    /**
     * Caches the cell's child views so that findViewById runs once per inflated cell.
     */
    static class ViewHolder {
        private final TextView dayText;
        private final TextView lunarText;
        private final View circleView;
        private final View contentView;

        ViewHolder(View convertView) {
            this.dayText = convertView.findViewById(R.id.tv_day);
            this.lunarText = convertView.findViewById(R.id.tv_lunar_day);
            this.circleView = convertView.findViewById(R.id.bg_circle_view);
            this.contentView = convertView.findViewById(R.id.ll_content);
        }

        public TextView getDayText() {
            return dayText;
        }

        public TextView getLunarText() {
            return lunarText;
        }

        public View getContentView() {
            return contentView;
        }
    }
}
