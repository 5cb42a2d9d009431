/*
 * Binds the views of the activity_writer_name_submit layout to typed final fields. inflate builds
 * the layout and hands its root to bind, which looks up copy_url, imageView, textView2, textView3
 * and title_bar_view in that order, takes main from the root itself, and builds the binding only
 * if all lookups succeed, otherwise throwing with the first missing id's name.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityWriterNameSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView copyUrl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Private: instances come only from bind after every view has been checked non-null.
   */
  private ActivityWriterNameSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView copyUrl, @NonNull ImageView imageView,
      @NonNull ConstraintLayout main, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.copyUrl = copyUrl;
    this.imageView = imageView;
    this.main = main;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriterNameSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriterNameSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so LayoutParams come from it, but attached only below when asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_writer_name_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriterNameSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.copy_url;
      RadiusTextView copyUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl == null) {
        break missingId;
      }

      // Each lookup casts to its declared type, so a view with this id but another class throws
      // ClassCastException rather than reaching the missing-view message.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // main is the root itself rather than an id lookup, so getRoot and main refer to the same
      // ConstraintLayout; the cast throws ClassCastException if the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityWriterNameSubmitBinding((ConstraintLayout) rootView, copyUrl, imageView,
          main, textView2, textView3, titleBarView);
    }
    // id holds the id of the check that broke out, so the message names, for example, textView3
    // when copy_url, imageView and textView2 were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
