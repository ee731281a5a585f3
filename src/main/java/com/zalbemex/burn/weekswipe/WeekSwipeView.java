/*
 * A row of seven equal-width day cells, rebuilt on each showWeek, which also reports the new week
 * to the listener. Swipe gestures call showWeek with the first day moved by one week, so the
 * listener sees every change, including the first week shown.
 */
package com.zalbemex.burn.weekswipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ColorUtils;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/** The week strip: seven days from a first day, one cell each; a sideways swipe shows the next or the previous week. */
public class WeekSwipeView extends LinearLayout {

    public interface OnWeekChangeListener {
        void onWeekChange(Week week);
    }

    /** Seven days from a first day. */
    public static class Week {
        private final LocalDate firstDay;

        Week(LocalDate firstDay) {
            this.firstDay = firstDay;
        }

        public LocalDate getFirstDay() {
            return firstDay;
        }

        public LocalDate getLastDay() {
            // The range is inclusive, so day 0 plus 6 is the seventh day.
            return firstDay.plusDays(6);
        }
    }

    private Week week;
    private OnWeekChangeListener listener;
    private int pastDateTextColor;
    private float downX;

    public WeekSwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Week getWeek() {
        return week;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        this.listener = listener;
    }

    public void setPastDateTextColor(int pastDateTextColor) {
        this.pastDateTextColor = pastDateTextColor;
    }

    /**
     * The colour for past days is read here, so setPastDateTextColor must be called before this to
     * affect cells that already exist.
     */
    public void showWeek(LocalDate firstDay) {
        week = new Week(firstDay);
        removeAllViews();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate day = firstDay.plusDays(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + "\n" + day.getDayOfMonth());
            // Past days get the past colour and today gets the theme colour; later days keep the
            // TextView's default colour.
            if (day.isBefore(today)) {
                cell.setTextColor(pastDateTextColor);
            } else if (day.equals(today)) {
                cell.setTextColor(ColorUtils.getThemeColor(getContext()));
            }
            // A width of 0 with weight 1 splits the row into seven equal parts.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (listener != null) {
            listener.onWeekChange(week);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 5f) {
            // A finger lifted to the left of where it went down shows the next week, and one
            // lifted to the right shows the previous week. week stays null until the first
            // showWeek, so that call must come before any touch.
            showWeek(week.getFirstDay().plusWeeks(event.getX() < downX ? 1 : -1));
        }
        // Every touch is claimed, so this view keeps receiving the gesture through to ACTION_UP.
        return true;
    }
}
