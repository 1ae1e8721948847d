/*
 * Data binding mapper whose collectDependencies returns a list holding only the base adapters
 * mapper.
 */
package com.cyravex.app;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        new SparseIntArray(0);
    }
    
    @Override
    public final List collectDependencies() {
        // A new list is made on every call, sized for its single entry.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
