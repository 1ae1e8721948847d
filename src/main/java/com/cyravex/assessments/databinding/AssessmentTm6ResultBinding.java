package com.cyravex.assessments.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.BottomFadingScrollView;

/**
 * Holds the kept views of fragment_assessment_tm6_result: the completed date, the distance, the percent and its read-only seek bar. The result page looks the views up itself and passes them in this order.
 */
public final class AssessmentTm6ResultBinding implements ViewBinding {
    @NonNull
    public final BottomFadingScrollView root;
    @NonNull
    public final TextView tm6ResultCompletedDateLabel;
    @NonNull
    public final TextView tm6ResultMetersCount;
    @NonNull
    public final TextView tm6ResultPercentValue;
    @NonNull
    public final SeekBar tm6ResultSeekBar;

    public AssessmentTm6ResultBinding(@NonNull BottomFadingScrollView root,
            @NonNull TextView tm6ResultCompletedDateLabel,
            @NonNull TextView tm6ResultMetersCount,
            @NonNull TextView tm6ResultPercentValue,
            @NonNull SeekBar tm6ResultSeekBar) {
        this.root = root;
        this.tm6ResultCompletedDateLabel = tm6ResultCompletedDateLabel;
        this.tm6ResultMetersCount = tm6ResultMetersCount;
        this.tm6ResultPercentValue = tm6ResultPercentValue;
        this.tm6ResultSeekBar = tm6ResultSeekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
