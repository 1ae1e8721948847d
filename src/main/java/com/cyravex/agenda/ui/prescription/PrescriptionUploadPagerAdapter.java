/*
 * Supplies ViewPager2 with one PrescriptionUploadValidationFragment2 page per element of items.
 * Each element is a kotlin.i, and its X and Y parts become that page's "result_uri" and
 * "result_type" arguments. getItemId and containsItem share one id rule, the element's hashCode
 * plus its position, so FragmentStateAdapter can match saved fragments to the current list.
 */
package com.cyravex.agenda.ui.prescription;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyravex.companion.ui.ipaq.DispatchingLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.v;

public final class PrescriptionUploadPagerAdapter extends FragmentStateAdapter {
    /**
     * Every element must be a kotlin.i, or the casts in createFragment, getItemId and containsItem
     * fail.
     */
    public final ArrayList items = new ArrayList<>();

    public PrescriptionUploadPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    // An id matches when an item's hash plus its position equals it, as produced by getItemId
    @Override
    public final boolean containsItem(long itemId) {
        ArrayList list = items;
        // Pairs each element with its index and repeats the getItemId sum for each one, returning
        // true at the first match. An empty list returns false.
        kotlin.collections.l indexed = new kotlin.collections.l(new DispatchingLambda(18, list));
        boolean isCollection = (Object) indexed instanceof Collection;
        boolean found = false;
        if (!isCollection || !((Collection) (Object) indexed).isEmpty()) {
            Iterator iterator = indexed.iterator();
            v indexedValue;
            do {
                if (!iterator.hasNext()) {
                    return found;
                }
                indexedValue = (v) iterator.next();
            } while (((long) ((kotlin.i) indexedValue.b).hashCode() + indexedValue.a == itemId ? 1 : 0) == 0);
            found = true;
        }
        return found;
    }

    @Override
    public final Fragment createFragment(int position) {
        int initialPosition = PrescriptionUploadValidationFragment2.INITIAL_POSITION;
        kotlin.i pair = (kotlin.i) items.get(position);
        Bundle bundle = new Bundle();
        // onCreateView of the created fragment reads back these two keys, so the key strings must
        // stay the same in both places.
        bundle.putParcelable("result_uri", (Parcelable) pair.X);
        bundle.putParcelable("result_type", (Parcelable) pair.Y);
        Fragment fragment = new PrescriptionUploadValidationFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // For example, an element with hashCode 1000 at position 2 gets id 1002. Adding the
        // position keeps equal elements at different positions apart.
        return (long) ((kotlin.i) items.get(position)).hashCode() + position;
    }
}
