/*
 * Holds typed references to the views of the item_message layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.item_message and then hand it to bind. bind looks up each required child by id, casts
 * the root to ConstraintLayout and passes everything to the private constructor. A missing child
 * stops binding with a NullPointerException that names the absent id, so a binding either exists
 * with every view present or does not exist at all. Instances keep no state beyond these final
 * references.
 */
package com.cyravex.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.messaging.R;
import com.cyravex.messaging.ui.details.LinkPreview;

/**
 * ViewBinding for {@code item_message.xml}.
 */
public final class ItemMessageBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so a layout with another root type fails with ClassCastException instead
     * of binding.
     */
    private final ConstraintLayout rootView;
    /**
     * Every public view field is non-null once constructed, because bind() only calls the
     * constructor after all twenty-one lookups succeed.
     */
    public final ConstraintLayout itemMessageCard;
    public final ConstraintLayout itemMessageCardOrigin;
    public final AppCompatTextView itemMessageCardOriginMessage;
    public final FrameLayout itemMessageCardOriginSplit;
    public final ConstraintLayout itemMessageCardReactions;
    public final ConstraintLayout itemMessageCardSentinerror;
    public final AppCompatTextView itemMessageCardSentinerrorDescription;
    public final AppCompatTextView itemMessageCardSentinerrorMessage;
    public final ConstraintLayout itemMessageCardSentinerrorMessageContainer;
    public final ConstraintLayout itemMessageCardSentinerrorMiddle;
    public final MaterialButton itemMessageCardSentinerrorSendButton;
    public final ConstraintLayout itemMessageContainer;
    public final AppCompatTextView itemMessageDate;
    public final ConstraintLayout itemMessageHeader;
    public final AppCompatTextView itemMessageMessage;
    public final ConstraintLayout itemMessageMessageContainer;
    public final ConstraintLayout itemMessageMiddle;
    public final AppCompatTextView itemMessageReactionsCount;
    public final ImageView itemMessageUserIcon;
    public final AppCompatTextView itemMessageUserName;
    public final LinkPreview linkPreview;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which never
     * passes null. The argument order must match the call at the end of bind. Many parameters
     * share a type, so a swapped pair would still compile and silently bind the wrong views.
     */
    private ItemMessageBinding(ConstraintLayout rootView,
                               ConstraintLayout itemMessageCard,
                               ConstraintLayout itemMessageCardOrigin,
                               AppCompatTextView itemMessageCardOriginMessage,
                               FrameLayout itemMessageCardOriginSplit,
                               ConstraintLayout itemMessageCardReactions,
                               ConstraintLayout itemMessageCardSentinerror,
                               AppCompatTextView itemMessageCardSentinerrorDescription,
                               AppCompatTextView itemMessageCardSentinerrorMessage,
                               ConstraintLayout itemMessageCardSentinerrorMessageContainer,
                               ConstraintLayout itemMessageCardSentinerrorMiddle,
                               MaterialButton itemMessageCardSentinerrorSendButton,
                               ConstraintLayout itemMessageContainer,
                               AppCompatTextView itemMessageDate,
                               ConstraintLayout itemMessageHeader,
                               AppCompatTextView itemMessageMessage,
                               ConstraintLayout itemMessageMessageContainer,
                               ConstraintLayout itemMessageMiddle,
                               AppCompatTextView itemMessageReactionsCount,
                               ImageView itemMessageUserIcon,
                               AppCompatTextView itemMessageUserName,
                               LinkPreview linkPreview) {
        this.rootView = rootView;
        this.itemMessageCard = itemMessageCard;
        this.itemMessageCardOrigin = itemMessageCardOrigin;
        this.itemMessageCardOriginMessage = itemMessageCardOriginMessage;
        this.itemMessageCardOriginSplit = itemMessageCardOriginSplit;
        this.itemMessageCardReactions = itemMessageCardReactions;
        this.itemMessageCardSentinerror = itemMessageCardSentinerror;
        this.itemMessageCardSentinerrorDescription = itemMessageCardSentinerrorDescription;
        this.itemMessageCardSentinerrorMessage = itemMessageCardSentinerrorMessage;
        this.itemMessageCardSentinerrorMessageContainer = itemMessageCardSentinerrorMessageContainer;
        this.itemMessageCardSentinerrorMiddle = itemMessageCardSentinerrorMiddle;
        this.itemMessageCardSentinerrorSendButton = itemMessageCardSentinerrorSendButton;
        this.itemMessageContainer = itemMessageContainer;
        this.itemMessageDate = itemMessageDate;
        this.itemMessageHeader = itemMessageHeader;
        this.itemMessageMessage = itemMessageMessage;
        this.itemMessageMessageContainer = itemMessageMessageContainer;
        this.itemMessageMiddle = itemMessageMiddle;
        this.itemMessageReactionsCount = itemMessageReactionsCount;
        this.itemMessageUserIcon = itemMessageUserIcon;
        this.itemMessageUserName = itemMessageUserName;
        this.linkPreview = linkPreview;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use
     * layout-specific methods on the root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container from which to build layout params
     * for the root.
     */
    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true,
     * parent.addView is called on it.
     */
    public static ItemMessageBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params for the root from that container.
        // Passing false for attachToRoot keeps the result as the layout's own root rather than the
        // parent, which is the view bind needs. Attaching is then done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a child is missing, the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    /**
     * Searches the tree again on every call and returns a new binding object; nothing is cached
     * between calls. Lookups run in the same order as the fields are declared.
     */
    public static ItemMessageBinding bind(View rootView) {
        // Declared outside the labelled block so its last value, the id that failed, is still in
        // scope after a break.
        int id;
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        missingId:
        {
            id = R.id.item_message_card;
            // findChildViewById returns the view typed to the variable it is assigned to. A view
            // of a different class under this id therefore fails here with ClassCastException, not
            // with the missing-view error.
            ConstraintLayout itemMessageCard = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCard == null) {
                break missingId;
            }

            id = R.id.item_message_card_origin;
            ConstraintLayout itemMessageCardOrigin = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardOrigin == null) {
                break missingId;
            }

            id = R.id.item_message_card_origin_message;
            AppCompatTextView itemMessageCardOriginMessage = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardOriginMessage == null) {
                break missingId;
            }

            // Example: if the first three lookups succeed and item_message_card_origin_split is
            // absent, id holds R.id.item_message_card_origin_split when the break runs. Only that
            // id is reported, even if later views are missing too.
            id = R.id.item_message_card_origin_split;
            FrameLayout itemMessageCardOriginSplit = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardOriginSplit == null) {
                break missingId;
            }

            id = R.id.item_message_card_reactions;
            ConstraintLayout itemMessageCardReactions = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardReactions == null) {
                break missingId;
            }

            id = R.id.item_message_card_sentinerror;
            ConstraintLayout itemMessageCardSentinerror = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardSentinerror == null) {
                break missingId;
            }

            id = R.id.item_message_card_sentinerror_description;
            AppCompatTextView itemMessageCardSentinerrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardSentinerrorDescription == null) {
                break missingId;
            }

            id = R.id.item_message_card_sentinerror_message;
            AppCompatTextView itemMessageCardSentinerrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardSentinerrorMessage == null) {
                break missingId;
            }

            id = R.id.item_message_card_sentinerror_message_container;
            ConstraintLayout itemMessageCardSentinerrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardSentinerrorMessageContainer == null) {
                break missingId;
            }

            id = R.id.item_message_card_sentinerror_middle;
            ConstraintLayout itemMessageCardSentinerrorMiddle = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardSentinerrorMiddle == null) {
                break missingId;
            }

            id = R.id.item_message_card_sentinerror_send_button;
            MaterialButton itemMessageCardSentinerrorSendButton = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageCardSentinerrorSendButton == null) {
                break missingId;
            }

            id = R.id.item_message_container;
            ConstraintLayout itemMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageContainer == null) {
                break missingId;
            }

            id = R.id.item_message_date;
            AppCompatTextView itemMessageDate = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageDate == null) {
                break missingId;
            }

            id = R.id.item_message_header;
            ConstraintLayout itemMessageHeader = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageHeader == null) {
                break missingId;
            }

            id = R.id.item_message_message;
            AppCompatTextView itemMessageMessage = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageMessage == null) {
                break missingId;
            }

            id = R.id.item_message_message_container;
            ConstraintLayout itemMessageMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageMessageContainer == null) {
                break missingId;
            }

            id = R.id.item_message_middle;
            ConstraintLayout itemMessageMiddle = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageMiddle == null) {
                break missingId;
            }

            id = R.id.item_message_reactions_count;
            AppCompatTextView itemMessageReactionsCount = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageReactionsCount == null) {
                break missingId;
            }

            id = R.id.item_message_user_icon;
            ImageView itemMessageUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageUserIcon == null) {
                break missingId;
            }

            id = R.id.item_message_user_name;
            AppCompatTextView itemMessageUserName = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageUserName == null) {
                break missingId;
            }

            id = R.id.link_preview;
            LinkPreview linkPreview = ViewBindings.findChildViewById(rootView, id);
            if (linkPreview == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast of rootView happens here,
            // after all the searches, so a wrong root type shows up only once every child exists.
            return new ItemMessageBinding((ConstraintLayout) rootView, itemMessageCard,
                    itemMessageCardOrigin, itemMessageCardOriginMessage, itemMessageCardOriginSplit,
                    itemMessageCardReactions, itemMessageCardSentinerror,
                    itemMessageCardSentinerrorDescription, itemMessageCardSentinerrorMessage,
                    itemMessageCardSentinerrorMessageContainer, itemMessageCardSentinerrorMiddle,
                    itemMessageCardSentinerrorSendButton, itemMessageContainer, itemMessageDate,
                    itemMessageHeader, itemMessageMessage, itemMessageMessageContainer,
                    itemMessageMiddle, itemMessageReactionsCount, itemMessageUserIcon,
                    itemMessageUserName, linkPreview);
        }
        // A local variable can share the label's name because Java keeps labels and variables in
        // separate namespaces. getResourceName returns the full name in package:type/entry form,
        // for example ending in id/link_preview.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller ever holds a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
