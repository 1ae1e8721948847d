/*
 * Click handler for the three spinner fields of the profile form, chosen by selector: 0 for birth
 * year, 1 for height and any other value for weight. Each case passes an index to setListSelection
 * on the field. When field.test() is false, the case uses a fixed index: 46, 58 or 30
 * respectively. Otherwise it looks up the field's current text in a freshly built list of values.
 */
package com.cyravex.companion.ui.profile;

import android.content.Context;
import android.view.View;

import com.cyravex.app.R;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;
import com.cyravex.player.models.local.Player;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerPopupClickListener implements View.OnClickListener {

    public final int selector;

    public final MaterialSpinnerAutocomplete field;
    public final CompanionProfileCompletionFragment fragment;

    public SpinnerPopupClickListener(MaterialSpinnerAutocomplete autocomplete, CompanionProfileCompletionFragment fragment, int selector)
    {
        super();
        this.selector = selector;
        field = autocomplete;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (selector) {
            case 0: {
                Intrinsics.checkNotNullParameter((Object) this.field, "$this_apply");
                Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");
                int selected;
                if (!field.test()) {
                    selected = 46;
                } else {
                    // Birth years offered range from 100 to 15 years before the current year
                    ArrayList years = new ArrayList();
                    // Calendar.get(1) reads Calendar.YEAR. With current year Y the list holds
                    // Y-100 through Y-15 inclusive, 86 strings in all, so text equal to Y-34 gives
                    // index 66.
                    int minYear = Calendar.getInstance().get(1) - 100;
                    int maxYear = Calendar.getInstance().get(1) - 15;
                    // The two offsets differ by 85, so minYear never exceeds maxYear and the loop
                    // always runs. The break comes before the increment, which makes maxYear the
                    // last entry.
                    if (minYear <= maxYear) {
                        while (true) {
                            years.add(String.valueOf(minYear));
                            if (minYear == maxYear) {
                                break;
                            }

                            ++minYear;
                        }
                    }

                    // indexOf returns -1 when the text is not one of the listed years, and that -1
                    // is passed to setListSelection unchanged.
                    selected = years.indexOf(field.getText().toString());
                }
                field.setListSelection(selected);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object) this.field, "$this_apply");
                Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");
                int selected;
                if (!field.test()) {
                    selected = 58;
                } else {
                    Context context = field.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The height list is rebuilt from the format resource on every click, and the
                    // text must match one of its entries exactly to get a non-negative index.
                    selected = Player.Companion.generateHeightSpinnerValue(context,
                            R.string.companion_profile_height_format).indexOf(field.getText().toString());
                }
                field.setListSelection(selected);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object) this.field, "$this_apply");
                Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");
                int selected;
                if (!field.test()) {
                    selected = 30;
                } else {
                    Context context = field.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Weight follows the same rule, using the weight format resource.
                    selected = Player.Companion.generateWeightSpinnerValue(context,
                            R.string.companion_profile_weight_format).indexOf(field.getText().toString());
                }
                field.setListSelection(selected);
                return;
            }
        }
    }
}
