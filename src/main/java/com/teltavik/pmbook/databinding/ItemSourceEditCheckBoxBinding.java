/*
 * Exposes the item_source_edit_check_box layout, a LinearLayout root holding a ThemeCheckBox. The
 * root is stored twice, privately for getRoot and publicly as rootView, both pointing at the same
 * view. bind finds the check box by id and throws with its resource name if it is missing.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.lib.theme.view.ThemeCheckBox;

public final class ItemSourceEditCheckBoxBinding implements ViewBinding {
  /**
   * Holds the layout root under a different name, because the public field rootView already takes
   * the usual name; getRoot reads this field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ThemeCheckBox checkBox;

  /**
   * Public alias of the root, the same instance as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemSourceEditCheckBoxBinding(@NonNull LinearLayout rootLayout,
      @NonNull ThemeCheckBox checkBox, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSourceEditCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceEditCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_source_edit_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditCheckBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.check_box;
      ThemeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The trailing underscore keeps this local distinct from the rootView parameter. It is the
      // same view, cast once for the public field and once more for the private root.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemSourceEditCheckBoxBinding((LinearLayout) rootView, checkBox, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
