/*
 * Gives typed access to the eight child views of the item_video_child_comment layout: the content,
 * name, reply and time TextViews, the like and dislike RadiusTextViews, the header ImageView and
 * the CardView around it. inflate creates the layout, adds it to a parent only if asked, and
 * passes the root to bind. bind looks each ID up in a fixed order, throws at the first one
 * missing, and otherwise calls the private constructor with every view, so all fields of a
 * returned binding are set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemVideoChildCommentBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it is given to ConstraintLayout to fill
   * this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child found under the matching ID, such as comment_content for
   * commentContent; they are final and assigned only by the constructor.
   */
  @NonNull
  public final TextView commentContent;

  @NonNull
  public final RadiusTextView commentDislike;

  @NonNull
  public final ImageView commentHeader;

  @NonNull
  public final RadiusTextView commentLike;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentReply;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final CardView cvHeader;

  /**
   * Private, so that the only path to an instance runs through bind and its null checks.
   */
  private ItemVideoChildCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContent, @NonNull RadiusTextView commentDislike,
      @NonNull ImageView commentHeader, @NonNull RadiusTextView commentLike,
      @NonNull TextView commentName, @NonNull TextView commentReply,
      @NonNull TextView commentTime, @NonNull CardView cvHeader) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentDislike = commentDislike;
    this.commentHeader = commentHeader;
    this.commentLike = commentLike;
    this.commentName = commentName;
    this.commentReply = commentReply;
    this.commentTime = commentTime;
    this.cvHeader = cvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChildCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id tracks the ID currently being looked up, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.comment_content;
      // findChildViewById returns null when the ID is absent below rootView; a view of another
      // class under the ID makes the assignment throw ClassCastException instead.
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_dislike;
      RadiusTextView commentDislike = ViewBindings.findChildViewById(rootView, id);
      if (commentDislike == null) {
        break missingId;
      }

      id = R.id.comment_header;
      ImageView commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comment_like;
      RadiusTextView commentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      TextView commentReply = ViewBindings.findChildViewById(rootView, id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // cv_header is checked last, so its name appears in the message only when the seven views
      // before it were all found.
      id = R.id.cv_header;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all eight children were found.
      return new ItemVideoChildCommentBinding((ConstraintLayout) rootView, commentContent,
          commentDislike, commentHeader, commentLike, commentName, commentReply, commentTime,
          cvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the missing view keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
