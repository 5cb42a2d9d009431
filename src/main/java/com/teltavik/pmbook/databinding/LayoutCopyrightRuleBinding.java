/*
 * Inflates and binds layout_copyright_rule, a CardView root holding a close image and two text
 * views. inflate hands the tree to bind. bind requires all three children and throws
 * NullPointerException naming the first one absent.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/**
 * Only bind can create an instance, so closePop, ruleContent and title are never null on a live
 * binding.
 */
public final class LayoutCopyrightRuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final TextView title;

  private LayoutCopyrightRuleBinding(@NonNull CardView rootView, @NonNull ImageView closePop,
      @NonNull TextView ruleContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.ruleContent = ruleContent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCopyrightRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCopyrightRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_copyright_rule, parent, false);
    // Attaching is done by hand after a detached inflate; a true flag with a null parent fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCopyrightRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_pop;
      ImageView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.rule_content;
      TextView ruleContent = ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new LayoutCopyrightRuleBinding((CardView) rootView, closePop, ruleContent, title);
    }
    // Turns the leftover id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
