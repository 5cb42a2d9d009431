/*
 * Binds the item_sign_read_time layout, whose root is itself the TextView shown as tvTime. As a
 * result getRoot and tvTime refer to the same object. inflate builds that single view and hands it
 * to bind, which checks it for null and casts it.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;

public final class ItemSignReadTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView, so changing one also changes what getRoot returns.
   */
  @NonNull
  public final TextView tvTime;

  private ItemSignReadTimeBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignReadTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignReadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_read_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignReadTimeBinding bind(@NonNull View rootView) {
    // With no id lookup to fail first, a null root would otherwise pass the casts and yield a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView twice, once for the field and once for the root, so both
    // arguments point at one object.
    TextView tvTime = (TextView) rootView;
    return new ItemSignReadTimeBinding((TextView) rootView, tvTime);
  }
}
