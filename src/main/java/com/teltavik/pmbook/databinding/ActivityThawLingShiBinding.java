/*
 * Gives typed access to the fifteen views of the activity_thaw_ling_shi layout under its
 * LinearLayout root: a title bar, the ran_quan_rec list, three RadiusTextView controls and ten
 * text views. inflate builds the tree and delegates to bind, which checks each id in a fixed order
 * and constructs the object only when none is missing. Every public field is therefore non-null
 * for the life of the instance. The binding only holds references; filling in text or wiring
 * clicks is left to the caller, and getRoot returns the root for the caller to use.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityThawLingShiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Found by the same id lookup as the other fields. The binding sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView ranQuanRec;

  @NonNull
  public final RadiusTextView rtvToThaw;

  @NonNull
  public final RadiusTextView thawTaskToSign;

  @NonNull
  public final RadiusTextView thawTaskToBubble;

  /**
   * The ten TextView fields from here down are matched purely by id. A view with the right id but
   * a type other than TextView fails at its assignment in bind with ClassCastException, not with
   * the missing-view message.
   */
  @NonNull
  public final TextView quanLevel;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView thawCount;

  @NonNull
  public final TextView topBotTv;

  @NonNull
  public final TextView thawTaskCount;

  @NonNull
  public final TextView thawTaskTime;

  @NonNull
  public final TextView thawTaskSignLimit;

  @NonNull
  public final TextView thawTaskSignCount;

  @NonNull
  public final TextView thawTaskBubbleLimit;

  @NonNull
  public final TextView thawTaskBubbleCount;

  /**
   * Private and reached only from bind, so no half-filled instance can exist.
   */
  private ActivityThawLingShiBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RecyclerView ranQuanRec, @NonNull RadiusTextView rtvToThaw, @NonNull RadiusTextView thawTaskToSign, @NonNull RadiusTextView thawTaskToBubble, @NonNull TextView quanLevel, @NonNull TextView userLevel, @NonNull TextView thawCount, @NonNull TextView topBotTv, @NonNull TextView thawTaskCount, @NonNull TextView thawTaskTime, @NonNull TextView thawTaskSignLimit, @NonNull TextView thawTaskSignCount, @NonNull TextView thawTaskBubbleLimit, @NonNull TextView thawTaskBubbleCount) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.ranQuanRec = ranQuanRec;
    this.rtvToThaw = rtvToThaw;
    this.thawTaskToSign = thawTaskToSign;
    this.thawTaskToBubble = thawTaskToBubble;
    this.quanLevel = quanLevel;
    this.userLevel = userLevel;
    this.thawCount = thawCount;
    this.topBotTv = topBotTv;
    this.thawTaskCount = thawTaskCount;
    this.thawTaskTime = thawTaskTime;
    this.thawTaskSignLimit = thawTaskSignLimit;
    this.thawTaskSignCount = thawTaskSignCount;
    this.thawTaskBubbleLimit = thawTaskBubbleLimit;
    this.thawTaskBubbleCount = thawTaskBubbleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityThawLingShiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThawLingShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; addView below does it instead.
    // attachToParent true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_thaw_ling_shi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThawLingShiBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order, and the first null breaks out with id still naming that
    // view, so later views are not searched. For example, if thaw_count is missing, the first
    // seven pass and the error names thaw_count.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.ran_quan_rec;
      RecyclerView ranQuanRec = ViewBindings.findChildViewById(rootView, id);
      if (ranQuanRec == null) {
        break missingId;
      }

      id = R.id.rtv_to_thaw;
      RadiusTextView rtvToThaw = ViewBindings.findChildViewById(rootView, id);
      if (rtvToThaw == null) {
        break missingId;
      }

      id = R.id.thaw_task_to_sign;
      RadiusTextView thawTaskToSign = ViewBindings.findChildViewById(rootView, id);
      if (thawTaskToSign == null) {
        break missingId;
      }

      id = R.id.thaw_task_to_bubble;
      RadiusTextView thawTaskToBubble = ViewBindings.findChildViewById(rootView, id);
      if (thawTaskToBubble == null) {
        break missingId;
      }

      id = R.id.quan_level;
      TextView quanLevel = ViewBindings.findChildViewById(rootView, id);
      if (quanLevel == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.thaw_count;
      TextView thawCount = ViewBindings.findChildViewById(rootView, id);
      if (thawCount == null) {
        break missingId;
      }

      id = R.id.top_bot_tv;
      TextView topBotTv = ViewBindings.findChildViewById(rootView, id);
      if (topBotTv == null) {
        break missingId;
      }

      id = R.id.thaw_task_count;
      TextView thawTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (thawTaskCount == null) {
        break missingId;
      }

      id = R.id.thaw_task_time;
      TextView thawTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (thawTaskTime == null) {
        break missingId;
      }

      id = R.id.thaw_task_sign_limit;
      TextView thawTaskSignLimit = ViewBindings.findChildViewById(rootView, id);
      if (thawTaskSignLimit == null) {
        break missingId;
      }

      id = R.id.thaw_task_sign_count;
      TextView thawTaskSignCount = ViewBindings.findChildViewById(rootView, id);
      if (thawTaskSignCount == null) {
        break missingId;
      }

      id = R.id.thaw_task_bubble_limit;
      TextView thawTaskBubbleLimit = ViewBindings.findChildViewById(rootView, id);
      if (thawTaskBubbleLimit == null) {
        break missingId;
      }

      id = R.id.thaw_task_bubble_count;
      TextView thawTaskBubbleCount = ViewBindings.findChildViewById(rootView, id);
      if (thawTaskBubbleCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A wrong root type
      // therefore shows up as ClassCastException rather than the missing-view message.
      return new ActivityThawLingShiBinding((LinearLayout) rootView, titleBarView, ranQuanRec, rtvToThaw, thawTaskToSign, thawTaskToBubble, quanLevel, userLevel, thawCount, topBotTv, thawTaskCount, thawTaskTime, thawTaskSignLimit, thawTaskSignCount, thawTaskBubbleLimit, thawTaskBubbleCount);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing one of these ids fails at bind time with this NullPointerException, instead
    // of failing later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
