/*
 * Holds one ImageRadioGroup reference, fixed at construction, in a public field.
 */
package com.cyravex.core_ui.components;

public final class ImageRadioGroupHolder {
  public final ImageRadioGroup radioGroup;

  public ImageRadioGroupHolder(ImageRadioGroup imageRadioGroup) {
    this.radioGroup = imageRadioGroup;
  }
}
