/*
 * Binds the three TextViews of R.layout.item_copyright_info, whose root is a
 * RadiusConstraintLayout. inflate creates the layout and passes it to bind. bind finds each view
 * by id and stops with a NullPointerException naming the first id it cannot find; otherwise it
 * casts the root and builds the binding. The fields are final and set only by the private
 * constructor.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;

public final class ItemCopyrightInfoBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView itemCopyrightInfoCount;

  @NonNull
  public final TextView itemCopyrightInfoName;

  @NonNull
  public final TextView itemCopyrightInfoTime;

  private ItemCopyrightInfoBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView itemCopyrightInfoCount, @NonNull TextView itemCopyrightInfoName,
      @NonNull TextView itemCopyrightInfoTime) {
    this.rootView = rootView;
    this.itemCopyrightInfoCount = itemCopyrightInfoCount;
    this.itemCopyrightInfoName = itemCopyrightInfoName;
    this.itemCopyrightInfoTime = itemCopyrightInfoTime;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyrightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyrightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params and returns
    // the row itself. addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_copyright_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyrightInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Lookups go count, then name, then time. If name and time are both missing, the message names
    // item_copyright_info_name because it is checked first.
    missingId: {
      id = R.id.item_copyright_info_count;
      TextView itemCopyrightInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightInfoCount == null) {
        break missingId;
      }

      id = R.id.item_copyright_info_name;
      TextView itemCopyrightInfoName = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightInfoName == null) {
        break missingId;
      }

      id = R.id.item_copyright_info_time;
      TextView itemCopyrightInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightInfoTime == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of another class throws
      // ClassCastException only once every view was found.
      return new ItemCopyrightInfoBinding((RadiusConstraintLayout) rootView, itemCopyrightInfoCount,
          itemCopyrightInfoName, itemCopyrightInfoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
