package com.cyravex.core_ui.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.cyravex.onboarding.ui.register.NullChecks;

import java.util.List;

public final class FilterableArrayAdapter extends ArrayAdapter {
    /**
     * One filter per adapter, and getFilter returns that same instance every time.
     */
    public final androidx.cursoradapter.widget.c filter = new androidx.cursoradapter.widget.c(this, 1);
    public final List values;

    public FilterableArrayAdapter(Context context, int i, List list) {
        // Checked before super, so a null list fails with the parameter name.
        NullChecks.checkParameterIsNotNull(list, "values");
        super(context, i, list);
        // Keeps the same list reference that was handed to the base adapter.
        this.values = list;
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }
}
