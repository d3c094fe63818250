/*
 * Binds the views of the main layout to typed final fields. inflate inflates the layout without a
 * parent and hands the result to bind. bind looks up each required view in a fixed order and
 * builds the binding only if every view is found. Otherwise it throws, naming the first ID it
 * could not find. The root view is cast to LinearLayout, and getRoot exposes it.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;

/**
 * View binding for R.layout.activity_main. The root must be a LinearLayout, and every field is a
 * required view.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which callers pass to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final Button favouriteBtn;

  @NonNull
  public final Button rateApp;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final Button visitBlog;

  @NonNull
  public final Button visitChannel;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull Button exitBtn, @NonNull Button favouriteBtn, @NonNull Button rateApp,
      @NonNull Button shareBtn, @NonNull Button visitBlog, @NonNull Button visitChannel) {
    this.rootView = rootView;
    this.adView = adView;
    this.exitBtn = exitBtn;
    this.favouriteBtn = favouriteBtn;
    this.rateApp = rateApp;
    this.shareBtn = shareBtn;
    this.visitBlog = visitBlog;
    this.visitChannel = visitChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with a null parent and attachToRoot false, so it is not attached
    // anywhere. The caller must set getRoot as the content view.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labelled block with id holding the missing view's ID.
    // The success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in a fixed order. If both adView and exitBtn were missing, only adView would
      // be named in the exception.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.favouriteBtn;
      Button favouriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favouriteBtn == null) {
        break missingId;
      }

      id = R.id.rateApp;
      Button rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.visitBlog;
      Button visitBlog = ViewBindings.findChildViewById(rootView, id);
      if (visitBlog == null) {
        break missingId;
      }

      id = R.id.visitChannel;
      Button visitChannel = ViewBindings.findChildViewById(rootView, id);
      if (visitChannel == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, adView, exitBtn, favouriteBtn,
          rateApp, shareBtn, visitBlog, visitChannel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
