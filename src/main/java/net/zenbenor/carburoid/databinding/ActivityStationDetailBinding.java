/*
 * Gives typed access to the station detail screen, a scroll view holding address, city, distance,
 * price, current product, opening hours and open status text, a warning text, and a container and
 * label for other products. Both inflate overloads build the tree and pass it to bind. bind
 * resolves all thirteen children by id in a fixed order and returns a binding only when every one
 * is found; otherwise it throws an exception naming the first id that was not found.
 */
package net.zenbenor.carburoid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zenbenor.carburoid.R;

public final class ActivityStationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView only after every child lookup has
   * passed, so a wrong root type shows up as a ClassCastException at that point.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerOtherProducts;

  @NonNull
  public final ImageView iconOpenStatus;

  @NonNull
  public final TextView labelOtherProducts;

  @NonNull
  public final LinearLayout layoutAddressMap;

  @NonNull
  public final LinearLayout openStatus;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCityState;

  @NonNull
  public final TextView textCurrentProduct;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textExclusivePriceWarning;

  @NonNull
  public final TextView textOpenStatus;

  @NonNull
  public final TextView textOpeningHours;

  @NonNull
  public final TextView textPrice;

  private ActivityStationDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerOtherProducts, @NonNull ImageView iconOpenStatus,
      @NonNull TextView labelOtherProducts, @NonNull LinearLayout layoutAddressMap,
      @NonNull LinearLayout openStatus, @NonNull TextView textAddress,
      @NonNull TextView textCityState, @NonNull TextView textCurrentProduct,
      @NonNull TextView textDistance, @NonNull TextView textExclusivePriceWarning,
      @NonNull TextView textOpenStatus, @NonNull TextView textOpeningHours,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.containerOtherProducts = containerOtherProducts;
    this.iconOpenStatus = iconOpenStatus;
    this.labelOtherProducts = labelOtherProducts;
    this.layoutAddressMap = layoutAddressMap;
    this.openStatus = openStatus;
    this.textAddress = textAddress;
    this.textCityState = textCityState;
    this.textCurrentProduct = textCurrentProduct;
    this.textDistance = textDistance;
    this.textExclusivePriceWarning = textExclusivePriceWarning;
    this.textOpenStatus = textOpenStatus;
    this.textOpeningHours = textOpeningHours;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and the explicit
    // addView does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in the order below, so when several views are absent the earliest one is
      // reported: with both text_address and text_price missing, the exception names text_address.
      id = R.id.container_other_products;
      // Searches rootView's descendants for the id; null here means the layout lacks a view with
      // that id.
      LinearLayout containerOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerOtherProducts == null) {
        break missingId;
      }

      id = R.id.icon_open_status;
      ImageView iconOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconOpenStatus == null) {
        break missingId;
      }

      id = R.id.label_other_products;
      TextView labelOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (labelOtherProducts == null) {
        break missingId;
      }

      id = R.id.layout_address_map;
      LinearLayout layoutAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressMap == null) {
        break missingId;
      }

      id = R.id.open_status;
      LinearLayout openStatus = ViewBindings.findChildViewById(rootView, id);
      if (openStatus == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_city_state;
      TextView textCityState = ViewBindings.findChildViewById(rootView, id);
      if (textCityState == null) {
        break missingId;
      }

      id = R.id.text_current_product;
      TextView textCurrentProduct = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentProduct == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_exclusive_price_warning;
      TextView textExclusivePriceWarning = ViewBindings.findChildViewById(rootView, id);
      if (textExclusivePriceWarning == null) {
        break missingId;
      }

      id = R.id.text_open_status;
      TextView textOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOpenStatus == null) {
        break missingId;
      }

      id = R.id.text_opening_hours;
      TextView textOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (textOpeningHours == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityStationDetailBinding((ScrollView) rootView, containerOtherProducts,
          iconOpenStatus, labelOtherProducts, layoutAddressMap, openStatus, textAddress,
          textCityState, textCurrentProduct, textDistance, textExclusivePriceWarning, textOpenStatus,
          textOpeningHours, textPrice);
    }
    // Reached through a break with id still set to the lookup that failed; if text_price was
    // missing, id equals R.id.text_price and the message ends in id/text_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code wanting to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
