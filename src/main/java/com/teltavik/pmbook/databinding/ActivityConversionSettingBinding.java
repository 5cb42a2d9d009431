/*
 * Binds the activity_conversion_setting layout to typed view references. inflate builds the view
 * tree from the layout resource, then bind looks up each required child by id and passes them all
 * to the private constructor. Every field is final and set once in that constructor, so one
 * instance holds the views of exactly one inflated tree. If bind finds a child missing, it throws
 * rather than returning a partial binding.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityConversionSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View conversationLine;

  @NonNull
  public final RadiusLinearLayout conversionRll;

  /**
   * This is the same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusTextView tipSound;

  @NonNull
  public final RadiusTextView tipVibrate;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityConversionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View conversationLine, @NonNull RadiusLinearLayout conversionRll,
      @NonNull ConstraintLayout main, @NonNull RadiusTextView tipSound,
      @NonNull RadiusTextView tipVibrate, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.conversationLine = conversationLine;
    this.conversionRll = conversionRll;
    this.main = main;
    this.tipSound = tipSound;
    this.tipVibrate = tipVibrate;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind passed in, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityConversionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build the root's layout params;
    // attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_conversion_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      // If this id is absent, break leaves id set to it, so the error below names
      // conversation_line and no later child is checked.
      id = R.id.conversation_line;
      View conversationLine = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine == null) {
        break missingId;
      }

      id = R.id.conversion_rll;
      RadiusLinearLayout conversionRll = ViewBindings.findChildViewById(rootView, id);
      if (conversionRll == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tip_sound;
      RadiusTextView tipSound = ViewBindings.findChildViewById(rootView, id);
      if (tipSound == null) {
        break missingId;
      }

      id = R.id.tip_vibrate;
      RadiusTextView tipVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tipVibrate == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityConversionSettingBinding((ConstraintLayout) rootView, conversationLine,
          conversionRll, main, tipSound, tipVibrate, titleBarView);
    }
    // id still holds the lookup that failed; for example, with tip_sound absent, tip_vibrate is
    // never searched and the message ends with tip_sound's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
