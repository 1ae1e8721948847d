/*
 * Base type for agenda rows; each subclass returns a string id from getItemId.
 */
package com.cyravex.agenda.ui;

public abstract class AgendaItem
{
    public abstract String getItemId();
}
