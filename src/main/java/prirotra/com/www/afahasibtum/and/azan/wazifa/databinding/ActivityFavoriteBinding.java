/*
 * Holds typed references to the views of the activity_favorite layout, whose root is a
 * ConstraintLayout. Both inflate overloads go through bind. bind checks each required view in
 * order and throws a NullPointerException naming the first id that is missing.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final RecyclerView favouritesList;

  @NonNull
  public final TextView textViewActivityTitle;

  @NonNull
  public final ConstraintLayout topBarLayout;

  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView emptyViewText, @NonNull RecyclerView favouritesList,
      @NonNull TextView textViewActivityTitle, @NonNull ConstraintLayout topBarLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.emptyViewText = emptyViewText;
    this.favouritesList = favouritesList;
    this.textViewActivityTitle = textViewActivityTitle;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when requested, which requires a
    // non-null parent. bind always receives the layout root either way.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // After a break, id holds the view that failed, because each step assigns it before the
    // lookup.
    missingId: {
      id = R.id.backImage;
      // The lookup searches only below rootView; the root itself is never matched.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.favouritesList;
      RecyclerView favouritesList = ViewBindings.findChildViewById(rootView, id);
      if (favouritesList == null) {
        break missingId;
      }

      id = R.id.textViewActivityTitle;
      TextView textViewActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityTitle == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // This return leaves the method from inside the block, so the exception below is reached
      // only after a failed lookup.
      return new ActivityFavoriteBinding((ConstraintLayout) rootView, backImage, emptyViewText,
          favouritesList, textViewActivityTitle, topBarLayout);
    }
    // The message gives the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
