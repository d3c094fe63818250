/*
 * Binds one favourite row: bind finds the name TextView inside an already inflated root and wraps
 * the two. If the view is absent, it throws NullPointerException naming the ID.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;

/**
 * View binding for R.layout.row_favourite. The root must be a LinearLayout holding the name view.
 */
public final class RowFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private RowFavouriteBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavouriteBinding bind(@NonNull View rootView) {
    int id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any other type than LinearLayout fails this cast with ClassCastException.
    return new RowFavouriteBinding((LinearLayout) rootView, name);
  }
}
