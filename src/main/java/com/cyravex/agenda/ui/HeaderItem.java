/*
 * Agenda row for a section title that is equal to any other header with the same title.
 */
package com.cyravex.agenda.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends AgendaItem
{
    public final String displayTitle;
    public final String title;
    
    public HeaderItem(final String title) {
        this.title = title;
        // displayTitle always holds the same string as title, so getItemId and equals agree:
        // headers with equal titles share an id.
        this.displayTitle = title;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderItem)) {
            return false;
        }
        final HeaderItem headerItem = (HeaderItem)o;
        return Intrinsics.areEqual(this.title, headerItem.title);
    }
    
    @Override
    public String getItemId() {
        return this.displayTitle;
    }
    
    @Override
    public int hashCode() {
        // A null title, which the constructor accepts, throws NullPointerException here.
        return this.title.hashCode();
    }
    
    @Override
    public String toString() {
        return androidx.compose.material.z.K(new StringBuilder("HeaderItem(title="), this.title, ")");
    }
}
