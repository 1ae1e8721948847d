/*
 * Groups the session details views of one layout as public final fields, with getRoot returning
 * the ConstraintLayout. Instances come only from the public constructor. It takes sixteen views by
 * position and stores several under field names that differ from their parameter names, so callers
 * read views through the field names.
 */
package com.cyravex.agenda.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The session details views of fragment_session, looked up by SessionFragment.inflateViewBinding
 * and passed here in constructor order. The field names are the ones SessionCallback reads.
 */
public final class SessionDetailsBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root either way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four item_session_* text views keep the same names as their constructor parameters.
   */
  @NonNull
  public final AppCompatTextView itemSessionFullText;

  @NonNull
  public final AppCompatTextView itemSessionLastMinuteText;

  @NonNull
  public final AppCompatTextView itemSessionRegisteredText;

  @NonNull
  public final AppCompatTextView itemSessionRemainingPlacesText;

  /**
   * These are plain MaterialButton fields, so which button gets which handler depends only on the
   * constructor's argument order.
   */
  @NonNull
  public final MaterialButton sessionActionButton;

  @NonNull
  public final MaterialButton sessionActionButtonAddToCalendar;

  /** session_attachment_recycler. */
  @NonNull
  public final RecyclerView filesList;

  @NonNull
  public final MaterialButton sessionAttendeesListButton;

  @NonNull
  public final MaterialButton sessionBackButton;

  /** session_day. */
  @NonNull
  public final AppCompatTextView initialDateTextView;

  /** session_description. */
  @NonNull
  public final AppCompatTextView sessionDetailsDescriptionTextView;

  /** session_hour: start time and duration. */
  @NonNull
  public final AppCompatTextView sessionDetailsDurationTextView;

  /** session_illustration. */
  @NonNull
  public final ImageView sessionDetailsIllustration;

  /** session_tags_recyclerview. */
  @NonNull
  public final RecyclerView tagsList;

  /** session_title. */
  @NonNull
  public final AppCompatTextView sessionDetailsTitleLabelTextView;

  /**
   * Arguments are matched by position only. Many share a type, such as the AppCompatTextViews and
   * MaterialButtons, so swapping two of them still compiles but silently binds the wrong view.
   */
  public SessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemSessionFullText,
      @NonNull AppCompatTextView itemSessionLastMinuteText,
      @NonNull AppCompatTextView itemSessionRegisteredText,
      @NonNull AppCompatTextView itemSessionRemainingPlacesText,
      @NonNull MaterialButton sessionActionButton,
      @NonNull MaterialButton sessionActionButtonAddToCalendar,
      @NonNull RecyclerView sessionAttachmentRecycler,
      @NonNull MaterialButton sessionAttendeesListButton,
      @NonNull MaterialButton sessionBackButton,
      @NonNull AppCompatTextView sessionDay,
      @NonNull AppCompatTextView sessionDescription,
      @NonNull AppCompatTextView sessionHour,
      @NonNull ImageView sessionIllustration,
      @NonNull RecyclerView sessionTagsRecyclerview,
      @NonNull AppCompatTextView sessionTitle) {
    this.rootView = rootView;
    this.itemSessionFullText = itemSessionFullText;
    this.itemSessionLastMinuteText = itemSessionLastMinuteText;
    this.itemSessionRegisteredText = itemSessionRegisteredText;
    this.itemSessionRemainingPlacesText = itemSessionRemainingPlacesText;
    this.sessionActionButton = sessionActionButton;
    this.sessionActionButtonAddToCalendar = sessionActionButtonAddToCalendar;
    // filesList and tagsList are both RecyclerView, so mixing up their arguments would put
    // attachments where tags belong, with no error.
    this.filesList = sessionAttachmentRecycler;
    this.sessionAttendeesListButton = sessionAttendeesListButton;
    this.sessionBackButton = sessionBackButton;
    this.initialDateTextView = sessionDay;
    this.sessionDetailsDescriptionTextView = sessionDescription;
    this.sessionDetailsDurationTextView = sessionHour;
    this.sessionDetailsIllustration = sessionIllustration;
    this.tagsList = sessionTagsRecyclerview;
    this.sessionDetailsTitleLabelTextView = sessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; nothing in this class inflates or attaches it.
    return rootView;
  }
}
