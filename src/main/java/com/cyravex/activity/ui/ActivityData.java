/*
 * Turns a list of daily step records into one displayable week and the figures derived from it,
 * and carries them across Parcel boundaries. The computing constructor first decides whether the
 * input can be shown as it is. If not, it puts in seven zero-step days starting on the current
 * week's Monday. It then derives today's steps, a rounded scale maximum and the average of active
 * days from whichever list it kept. The second constructor stores already computed values
 * unchanged, and equals, hashCode, toString and writeToParcel cover the same six fields in the
 * same order.
 */
package com.cyravex.activity.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import androidx.compose.material.z;

import com.bumptech.glide.load.h;
import com.google.android.gms.location.k;
import com.google.android.play.core.appupdate.b;
import com.google.firebase.components.d;
import com.cyravex.activity.models.local.DailyActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.n;
import kotlin.collections.q;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ToStringHelper;

public final class ActivityData implements Parcelable {

    public static final Parcelable.Creator<ActivityData> CREATOR = new k(15);

    /**
     * The list exactly as passed in; it is kept even when the generated week replaces it for
     * display.
     */
    public final List<DailyActivity> inputDailies;
    /**
     * True only when the input passed the weekday check and is shown directly.
     */
    public final boolean activityCardAvailable;
    /**
     * The list every figure below is computed from: either the input itself or the generated
     * zero-step week.
     */
    public final List<DailyActivity> dailies;
    public final long todaySteps;
    /**
     * Not the raw maximum but the rounded scale value computed in the constructor.
     */
    public final long maxSteps;
    /**
     * Mean over days with more than zero steps only, so days without steps do not pull it down.
     */
    public final long weekAverageSteps;

    /**
     * Builds the week from the given dailies. When they don't hold a full week starting on a Monday,
     * an empty current week is used instead. Today's, maximum and average steps are then computed.
     */
    public ActivityData(List<DailyActivity> inputDailies) {
        boolean canBeActivityCardDisplayed;
        List<DailyActivity> calendarSortedListOfDailies;
        try {
            // With fewer than seven entries no full week is possible, so the zero-step week is
            // used.
            if (inputDailies.size() < 7) {
                canBeActivityCardDisplayed = false;
            } else {
                Calendar firstDailyDateCalendar = Calendar.getInstance();
                DailyActivity firstDaily = (DailyActivity) q.f1(inputDailies);
                Date firstDailyDate = firstDaily.getDate();
                // A null date makes this throw, and the catch below turns that into the fallback
                // week.
                Intrinsics.checkNotNull(firstDailyDate);
                firstDailyDateCalendar.setTime(firstDailyDate);
                // Calendar field 7 is DAY_OF_WEEK and 2 is MONDAY; only this one daily's weekday
                // is tested, so a longer list is accepted as long as this daily falls on a Monday.
                canBeActivityCardDisplayed = firstDailyDateCalendar.get(7) == 2;
            }
        } catch (Exception ex) {
            // Any failure while checking, such as a missing date, is treated as not displayable
            // instead of being propagated.
            canBeActivityCardDisplayed = false;
            timber.log.a.a.getClass();
            d.G();
        }
        if (canBeActivityCardDisplayed) {
            calendarSortedListOfDailies = inputDailies;
        } else {
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setFirstDayOfWeek(2);
            // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves to the
            // Monday of the current week; from a Sunday it goes back six days rather than forward
            // one.
            dateCalendar.set(7, 2);
            ArrayList<DailyActivity> emptyWeek = new ArrayList<>();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH);
            while (emptyWeek.size() < 7) {
                String dateString = dateFormat.format(dateCalendar.getTime());
                Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                // Each generated day carries its formatted date and zero steps.
                emptyWeek.add(new DailyActivity(dateString, 0L));
                // Adds one day; Calendar rolls into the next month or year as needed, so the seven
                // dates stay consecutive.
                dateCalendar.add(7, 1);
            }
            calendarSortedListOfDailies = q.z1(emptyWeek);
        }
        List<DailyActivity> finalListOfDailies = calendarSortedListOfDailies;
        DailyActivity todayDaily = null;
        Iterator<DailyActivity> todayIterator = finalListOfDailies.iterator();
        while (todayIterator.hasNext()) {
            DailyActivity daily = todayIterator.next();
            Date date = daily.getDate();
            // The first daily dated today according to DateUtils.isToday wins, and entries without
            // a date are skipped; a week that does not contain today, such as a past week, leaves
            // todaySteps at 0.
            if (date != null && DateUtils.isToday(date.getTime())) {
                todayDaily = daily;
                break;
            }
        }
        long todaySteps = todayDaily != null ? todayDaily.getDaySteps() : 0L;
        Iterator<DailyActivity> maxIterator = finalListOfDailies.iterator();
        // Linear search for the highest step count; the strict comparison keeps the earliest daily
        // on ties, and an empty list leaves it null so maxSteps becomes 0.
        DailyActivity dailyWithMaxSteps = maxIterator.hasNext() ? maxIterator.next() : null;
        if (maxIterator.hasNext()) {
            long maxDaySteps = dailyWithMaxSteps.getDaySteps();
            DailyActivity next = dailyWithMaxSteps;
            do {
                DailyActivity candidate = maxIterator.next();
                long daySteps = candidate.getDaySteps();
                if (maxDaySteps < daySteps) {
                    next = candidate;
                    maxDaySteps = daySteps;
                }
            } while (maxIterator.hasNext());
            dailyWithMaxSteps = next;
        }
        // Worked values for the rounding that follows: 0 gives 100, 850 gives 900, 999 gives 1000
        // and 4321 gives 5000, so for non-negative counts the scale is never below the real
        // maximum.
        long maxValue = dailyWithMaxSteps != null ? dailyWithMaxSteps.getDaySteps() : 0L;
        // rounds the maximum up to the next hundred below 999 steps, else to the next thousand
        long maxMonitor = dailyWithMaxSteps == null ? 0L : maxValue == 0 ? 100L : maxValue < 999 ? ((maxValue + 99) / 100) * 100 : ((maxValue + 999) / 1000) * 1000;

        long weekAverageSteps = 0;
        try {
            ArrayList<DailyActivity> activeDailies = new ArrayList<>();
            for (DailyActivity daily : finalListOfDailies) {
                // Only days with positive steps count; for example 0, 3000 and 5000 average to
                // 4000 over two days, not about 2667 over three.
                if (daily.getDaySteps() > 0L) {
                    activeDailies.add(daily);
                }
            }
            ArrayList<Long> stepsList = new ArrayList<>(n.O0(activeDailies, 10));
            for (DailyActivity daily : activeDailies) {
                stepsList.add(Long.valueOf(daily.getDaySteps()));
            }
            int count = 0;
            double total = 0.0d;
            for (Number steps : stepsList) {
                total += steps.longValue();
                if (++count < 0) {
                    b.D0();
                    throw null;
                }
            }
            // With no active day, NaN is handed on explicitly instead of a quotient of a zero
            // count.
            weekAverageSteps = h.n1(count == 0 ? Double.NaN : total / count);
        } catch (Exception ex2) {
            // the average stays at 0 when it can't be computed
        }
        this.inputDailies = inputDailies;
        this.activityCardAvailable = canBeActivityCardDisplayed;
        this.dailies = finalListOfDailies;
        this.todaySteps = todaySteps;
        this.maxSteps = maxMonitor;
        this.weekAverageSteps = weekAverageSteps;
    }

    /**
     * Stores the given values as they are, without recomputing anything; only dailies is
     * null-checked.
     */
    public ActivityData(List inputDailies, boolean activityCardAvailable, List dailies, long todaySteps, long maxSteps, long weekAverageSteps) {
        Intrinsics.checkNotNullParameter(dailies, "dailies");
        this.inputDailies = inputDailies;
        this.activityCardAvailable = activityCardAvailable;
        this.dailies = dailies;
        this.todaySteps = todaySteps;
        this.maxSteps = maxSteps;
        this.weekAverageSteps = weekAverageSteps;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when all six fields match, with the lists compared by null-safe equality,
        // which means element by element through their equals.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityData)) {
            return false;
        }
        ActivityData activityData = (ActivityData) obj;
        if (!Intrinsics.areEqual(this.inputDailies, activityData.inputDailies)) {
            return false;
        }
        if (this.activityCardAvailable != activityData.activityCardAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailies, activityData.dailies)) {
            return false;
        }
        if (this.todaySteps != activityData.todaySteps) {
            return false;
        }
        if (this.maxSteps != activityData.maxSteps) {
            return false;
        }
        return this.weekAverageSteps == activityData.weekAverageSteps;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the usual multiply-by-31 scheme in the same order as equals, so
        // equal objects hash alike.
        int hashCode = this.inputDailies.hashCode() * 31;
        int cardFlag = this.activityCardAvailable ? 1 : 0;
        long today = this.todaySteps;
        long max = this.maxSteps;
        long average = this.weekAverageSteps;
        // Each long is folded into an int by xoring its high and low 32 bits, the same as
        // Long.hashCode.
        return ((z.F(this.dailies, (hashCode + cardFlag) * 31, 31) + (int) (today ^ (today >>> 32))) * 31
                + (int) (max ^ (max >>> 32))) * 31 + (int) (average ^ (average >>> 32));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<DailyActivity> list = this.inputDailies;
        // Layout: input count and entries, the flag as int 1 or 0, displayed count and entries,
        // then today, max and average as longs; whatever reads this Parcel must follow exactly
        // this order.
        parcel.writeInt(list.size());
        for (DailyActivity dailyActivity : list) {
            dailyActivity.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.activityCardAvailable ? 1 : 0);
        List<DailyActivity> list2 = this.dailies;
        parcel.writeInt(list2.size());
        for (DailyActivity dailyActivity2 : list2) {
            dailyActivity2.writeToParcel(parcel, flags);
        }
        parcel.writeLong(this.todaySteps);
        parcel.writeLong(this.maxSteps);
        parcel.writeLong(this.weekAverageSteps);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityData(inputDailies=");
        sb.append(this.inputDailies);
        sb.append(", activityCardAvailable=");
        sb.append(this.activityCardAvailable);
        sb.append(", dailies=");
        sb.append(this.dailies);
        sb.append(", todaySteps=");
        sb.append(this.todaySteps);
        sb.append(", maxSteps=");
        sb.append(this.maxSteps);
        sb.append(", weekAverageSteps=");
        return ToStringHelper.appendWithSuffix(sb, this.weekAverageSteps, ")");
    }
}
