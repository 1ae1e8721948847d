package com.cyravex.core_ui.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterableArrayAdapter extends ArrayAdapter {
    /**
     * One filter per adapter, and getFilter returns that same instance every time. It filters
     * nothing: every query gives back all values, so the dropdown always lists them all.
     */
    public final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            results.values = values;
            results.count = values.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }
    };
    public final List values;

    public FilterableArrayAdapter(Context context, int i, List list) {
        super(context, i, list);
        // A null list fails with the parameter name.
        Intrinsics.checkNotNullParameter(list, "values");
        // Keeps the same list reference that was handed to the base adapter.
        this.values = list;
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }
}
