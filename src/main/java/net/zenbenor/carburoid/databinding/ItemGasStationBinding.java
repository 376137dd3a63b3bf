/*
 * Gives typed access to one gas station item layout: a constraint layout root with name, address,
 * location, price, distance and open-status texts, an icon, two linear layouts and a divider. Both
 * inflate overloads build the tree and pass it to bind. bind looks up the ten children in a fixed
 * order and builds the binding only when every lookup succeeds; otherwise it throws with the
 * resource name of the first missing id.
 */
package net.zenbenor.carburoid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import net.zenbenor.carburoid.R;

public final class ItemGasStationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout after all lookups pass, so a
   * layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconOpenStatus;

  @NonNull
  public final LinearLayout openStatus;

  @NonNull
  public final LinearLayout priceDistanceContainer;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOpenStatus;

  @NonNull
  public final TextView textPrice;

  private ItemGasStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconOpenStatus, @NonNull LinearLayout openStatus,
      @NonNull LinearLayout priceDistanceContainer, @NonNull MaterialDivider separator,
      @NonNull TextView textAddress, @NonNull TextView textDistance, @NonNull TextView textLocation,
      @NonNull TextView textName, @NonNull TextView textOpenStatus, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.iconOpenStatus = iconOpenStatus;
    this.openStatus = openStatus;
    this.priceDistanceContainer = priceDistanceContainer;
    this.separator = separator;
    this.textAddress = textAddress;
    this.textDistance = textDistance;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textOpenStatus = textOpenStatus;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, with parent used only for layout params;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasStationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed; earlier
      // views in this order win when several are absent.
      id = R.id.icon_open_status;
      // Looks below rootView for the id; null means the item layout has no such view.
      ImageView iconOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconOpenStatus == null) {
        break missingId;
      }

      id = R.id.open_status;
      LinearLayout openStatus = ViewBindings.findChildViewById(rootView, id);
      if (openStatus == null) {
        break missingId;
      }

      id = R.id.price_distance_container;
      LinearLayout priceDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDistanceContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_open_status;
      TextView textOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOpenStatus == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views, which is what keeps every public field
      // non-null.
      return new ItemGasStationBinding((ConstraintLayout) rootView, iconOpenStatus, openStatus,
          priceDistanceContainer, separator, textAddress, textDistance, textLocation, textName,
          textOpenStatus, textPrice);
    }
    // getResourceName expands the failed numeric id to its full resource name; a missing separator
    // gives a message ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
