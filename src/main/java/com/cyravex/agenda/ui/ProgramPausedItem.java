/*
 * Agenda row holding a nullable contact URL; that URL alone decides equality, hash and text form.
 */
package com.cyravex.agenda.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramPausedItem extends AgendaItem
{
    public final String contactUrl;
    
    public ProgramPausedItem(final String contactUrl) {
        this.contactUrl = contactUrl;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgramPausedItem)) {
            return false;
        }
        final ProgramPausedItem programPausedItem = (ProgramPausedItem)o;
        return Intrinsics.areEqual(this.contactUrl, programPausedItem.contactUrl);
    }
    
    @Override
    public String getItemId() {
        // The id is a constant, so every instance shares it even when contactUrl differs; two
        // items with different URLs have one id but are not equal.
        return "programPausedItem";
    }
    
    @Override
    public int hashCode() {
        final String contactUrl = this.contactUrl;
        int hashCode;
        // A null contactUrl hashes to 0, which matches equals, since equals treats two null URLs
        // as equal.
        if (contactUrl == null) {
            hashCode = 0;
        }
        else {
            hashCode = contactUrl.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public String toString() {
        return androidx.compose.material.z.K(new StringBuilder("ProgramPausedItem(contactUrl="), this.contactUrl, ")");
    }
}
