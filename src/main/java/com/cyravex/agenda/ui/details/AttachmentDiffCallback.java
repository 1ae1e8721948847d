package com.cyravex.agenda.ui.details;

import androidx.annotation.NonNull;

import com.cyravex.agenda.models.local.SessionAttachment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared, stateless instance is passed to the attachment adapter.
 */
public final class AttachmentDiffCallback extends com.google.firebase.b {

  public static final AttachmentDiffCallback INSTANCE = new AttachmentDiffCallback();

  // Compares the whole attachments
  @Override
  public final boolean v(
    @NonNull Object oldItem,
    @NonNull Object newItem) {
    return Intrinsics.areEqual((SessionAttachment) oldItem, (SessionAttachment) newItem);
  }

  // Compares only the attachment urls
  @Override
  public final boolean w(
    @NonNull Object oldItem,
    @NonNull Object newItem) {
    // Attachments with equal urls count as the same item here, even when title or type differ.
    return Intrinsics.areEqual(((SessionAttachment) oldItem).getUrl(), ((SessionAttachment) newItem).getUrl());
  }
}
