/*
 * Gives typed access to the location picker layout's map view and autocomplete search box so
 * callers need no separate id lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind can also wrap a tree that is already inflated; it fails fast if either child is
 * absent.
 */
package net.zenbenor.carburoid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import net.zenbenor.carburoid.R;

import org.osmdroid.views.MapView;

public final class ActivityLocationPickerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialAutoCompleteTextView searchBox;

  private ActivityLocationPickerBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull MaterialAutoCompleteTextView searchBox) {
    this.rootView = rootView;
    this.map = map;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it while attaching is left to
    // addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.searchBox;
      MaterialAutoCompleteTextView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      return new ActivityLocationPickerBinding((LinearLayout) rootView, map, searchBox);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
