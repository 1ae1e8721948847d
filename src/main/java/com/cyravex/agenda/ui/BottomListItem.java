/*
 * Empty abstract base extended by bottom-list entries such as FilePreviewItem.
 */
package com.cyravex.agenda.ui;

public abstract class BottomListItem
{
}
