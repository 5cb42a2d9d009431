/*
 * Binds the item_video_comment layout's views to typed final fields, so callers reach each child
 * without looking it up again. Both inflate methods end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up eleven child ids in a fixed order and builds
 * the binding only when every one resolves. It turns the first id that fails to resolve into its
 * resource name and throws a NullPointerException with it. The root must be a ConstraintLayout,
 * because bind casts it before calling the constructor.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemVideoCommentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * RecyclerView inside the comment row; bind only finds it and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView childComment;

    @NonNull
    public final LinearLayout childCommentExpanded;

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final RadiusTextView commentDislike;

    @NonNull
    public final ImageView commentHeader;

    @NonNull
    public final RadiusTextView commentLike;

    @NonNull
    public final TextView commentMore;

    @NonNull
    public final TextView commentName;

    @NonNull
    public final TextView commentReply;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final CardView cvHeader;

    private ItemVideoCommentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView childComment,
            @NonNull LinearLayout childCommentExpanded, @NonNull TextView commentContent,
            @NonNull RadiusTextView commentDislike, @NonNull ImageView commentHeader,
            @NonNull RadiusTextView commentLike, @NonNull TextView commentMore, @NonNull TextView commentName,
            @NonNull TextView commentReply, @NonNull TextView commentTime, @NonNull CardView cvHeader) {
        // The constructor is private, so bind is the only way to get an instance, and each field
        // holds a view that bind already checked for null.
        this.rootView = rootView;
        this.childComment = childComment;
        this.childCommentExpanded = childCommentExpanded;
        this.commentContent = commentContent;
        this.commentDislike = commentDislike;
        this.commentHeader = commentHeader;
        this.commentLike = commentLike;
        this.commentMore = commentMore;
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
    public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params, while attach stays
        // false so the inflate call returns the layout's own root rather than the parent; the root
        // is attached by hand below if wanted.
        View root = inflater.inflate(R.layout.item_video_comment, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoCommentBinding bind(@NonNull View rootView) {
        // After each step id holds the last id looked up, so after a break it names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skips the constructor and falls
        // through to the throw.
        missingId: {
            id = R.id.child_comment;
            RecyclerView childComment = ViewBindings.findChildViewById(rootView, id);
            if (childComment == null) {
                break missingId;
            }

            id = R.id.child_comment_expanded;
            LinearLayout childCommentExpanded = ViewBindings.findChildViewById(rootView, id);
            if (childCommentExpanded == null) {
                break missingId;
            }

            id = R.id.comment_content;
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

            id = R.id.comment_more;
            TextView commentMore = ViewBindings.findChildViewById(rootView, id);
            if (commentMore == null) {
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

            id = R.id.cv_header;
            CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
            if (cvHeader == null) {
                break missingId;
            }

            // The root itself is cast here, so a root that is not a ConstraintLayout fails with a
            // ClassCastException only after all eleven ids were found.
            return new ItemVideoCommentBinding((ConstraintLayout) rootView, childComment, childCommentExpanded,
                    commentContent, commentDislike, commentHeader, commentLike, commentMore, commentName,
                    commentReply, commentTime, cvHeader);
        }
        // Example: if comment_more is absent, the six lookups before it succeeded, id equals
        // R.id.comment_more, and the message reads "Missing required view with ID:
        // <package>:id/comment_more"; the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
