/*
 * Tells the list differ how to match attachments between an old and a new list. Two items count as
 * the same entry when their urls are equal, and as unchanged only when the whole objects are
 * equal.
 */
package com.cyravex.agenda.ui.details;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.cyravex.agenda.models.local.SessionAttachment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDiffCallback extends DiffUtil.ItemCallback<SessionAttachment> {

  /**
   * One shared instance with no state, passed to the SessionAttachmentAdapter constructor.
   */
  public static final AttachmentDiffCallback INSTANCE = new AttachmentDiffCallback();

  // Compares the whole attachments
  @Override
  public final boolean areContentsTheSame(
    @NonNull SessionAttachment oldItem,
    @NonNull SessionAttachment newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }

  // Compares only the attachment urls
  @Override
  public final boolean areItemsTheSame(
    @NonNull SessionAttachment oldItem,
    @NonNull SessionAttachment newItem) {
    return Intrinsics.areEqual(oldItem.getUrl(), newItem.getUrl());
  }
}
