/*
 * Inflates the physical test summary layout and binds its views by id, failing at once when an
 * expected child is missing. inflate looks up twelve children in a fixed order but keeps only the
 * six buttons and text views that the screen fills in. getRoot returns the root ScrollView.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;

public final class PhysicalTestSummaryBinding implements ViewBinding {
   public final ScrollView root;
   public final Button agreeButton;
   public final TextView equipmentText;
   public final TextView mainTitleText;
   public final TextView objectivesText;
   public final Button quitButton;
   public final TextView readingTimeText;

   public PhysicalTestSummaryBinding(ScrollView rootView, Button agreeButton, TextView equipmentText, TextView mainTitleText, TextView objectivesText, Button quitButton, TextView readingTimeText) {
      this.root = rootView;
      this.agreeButton = agreeButton;
      this.equipmentText = equipmentText;
      this.mainTitleText = mainTitleText;
      this.objectivesText = objectivesText;
      this.quitButton = quitButton;
      this.readingTimeText = readingTimeText;
   }

   public static PhysicalTestSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so the returned view is not added to parent and the caller must
      // attach it. parent still supplies the layout parameters used during inflation.
      View rootView = inflater.inflate(R.layout.fragment_companion_physicaltest_summary, parent, false);
      // id is reassigned before each lookup, so on failure it holds the first view that was
      // missing. Example: if equipment_title is absent, the chain stops there and the exception
      // message ends with that id's resource name.
      int id = R.id.button_agree;
      Button agreeButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (agreeButton != null) {
         id = R.id.card;
         // card, content, equipment_title, left_margin, objectives_title and right_margin are
         // looked up only to require that they exist. They are not stored in the binding.
         ConstraintLayout card = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
         if (card != null) {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
               id = R.id.equipment;
               TextView equipmentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
               if (equipmentText != null) {
                  id = R.id.equipment_title;
                  TextView equipmentTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (equipmentTitle != null) {
                     id = R.id.left_margin;
                     Guideline leftMargin = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                     if (leftMargin != null) {
                        id = R.id.main_title;
                        TextView mainTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (mainTitleText != null) {
                           id = R.id.objectives;
                           TextView objectivesText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                           if (objectivesText != null) {
                              id = R.id.objectives_title;
                              TextView objectivesTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                              if (objectivesTitle != null) {
                                 id = R.id.quit_button;
                                 Button quitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                 if (quitButton != null) {
                                    id = R.id.reading_time;
                                    TextView readingTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (readingTimeText != null) {
                                       id = R.id.right_margin;
                                       Guideline rightMargin = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                       if (rightMargin != null) {
                                          // Reached only when all twelve lookups succeed. The cast
                                          // assumes the layout's root element is a ScrollView and
                                          // throws ClassCastException if it is not.
                                          return new PhysicalTestSummaryBinding((ScrollView) rootView, agreeButton, equipmentText, mainTitleText, objectivesText, quitButton, readingTimeText);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric id into its package:type/name form. The method throws
      // NullPointerException instead of returning null, so callers never receive a partly bound
      // object.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
