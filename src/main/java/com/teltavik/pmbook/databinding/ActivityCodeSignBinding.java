/*
 * Binds the activity_code_sign layout to final fields under a LinearLayout root: a title bar, a
 * TextView, a RadiusTextView and a VerifyEditText. Both inflate overloads end in bind. bind
 * resolves the four ids in order and either returns a fully populated binding or throws, naming
 * the first id that was absent.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;
import com.teltavik.pmbook.ui.widget.VerifyEditText;

public final class ActivityCodeSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final RadiusTextView rtvReCode;

  @NonNull
  public final VerifyEditText vetCode;

  private ActivityCodeSignBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvHintPhone, @NonNull RadiusTextView rtvReCode, @NonNull VerifyEditText vetCode) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvHintPhone = tvHintPhone;
    this.rtvReCode = rtvReCode;
    this.vetCode = vetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must attach the returned root
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the XML layout params resolve against
    // parent. The returned view stays the layout's own root, which is what bind casts.
    View root = inflater.inflate(R.layout.activity_code_sign, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so that combination
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeSignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: title_bar_view, tv_hint_phone, rtv_re_code, vet_code. If two of
    // them are absent, only the earlier one is named in the error.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_hint_phone;
      TextView tvHintPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPhone == null) {
        break missingId;
      }

      id = R.id.rtv_re_code;
      RadiusTextView rtvReCode = ViewBindings.findChildViewById(rootView, id);
      if (rtvReCode == null) {
        break missingId;
      }

      id = R.id.vet_code;
      VerifyEditText vetCode = ViewBindings.findChildViewById(rootView, id);
      if (vetCode == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind accepts only a tree whose root has that type.
      return new ActivityCodeSignBinding((LinearLayout) rootView, titleBarView, tvHintPhone, rtvReCode, vetCode);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
