/*
 * Holds typed references to the views of the activity_detail layout. inflate inflates the layout
 * and passes its root to bind. bind looks up each required child by id and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageButton fab;

  @NonNull
  public final ImageView homeBtn;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView prevBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareBtn;

  private ActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout bottomNav, @NonNull ImageView exitBtn, @NonNull ImageButton fab,
      @NonNull ImageView homeBtn, @NonNull FrameLayout nativeAdLayout, @NonNull ImageView nextBtn,
      @NonNull ImageView prevBtn, @NonNull RecyclerView recyclerView, @NonNull ImageView shareBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomNav = bottomNav;
    this.exitBtn = exitBtn;
    this.fab = fab;
    this.homeBtn = homeBtn;
    this.nativeAdLayout = nativeAdLayout;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.recyclerView = recyclerView;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so root stays the layout's own root for bind. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. After a break, id therefore holds the first view
    // that was not found, while full success returns from inside the block.
    missingId: {
      id = R.id.adView;
      // The search covers only the descendants of rootView.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.homeBtn;
      ImageView homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // This builds the binding only after all ten lookups have found a view.
      return new ActivityDetailBinding((RelativeLayout) rootView, adView, bottomNav, exitBtn, fab,
          homeBtn, nativeAdLayout, nextBtn, prevBtn, recyclerView, shareBtn);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
