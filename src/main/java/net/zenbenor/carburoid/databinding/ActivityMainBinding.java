/*
 * Binds the main layout, whose root is itself a ComposeView, so composableView and getRoot return
 * the same object and bind needs no child lookups.
 */
package net.zenbenor.carburoid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import net.zenbenor.carburoid.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composableView;

  private ActivityMainBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composableView) {
    this.rootView = rootView;
    this.composableView = composableView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // No lookup runs on rootView here, so a null argument is caught by this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ComposeView; the root cast below is
    // the same cast applied to the same reference.
    ComposeView composableView = (ComposeView) rootView;

    return new ActivityMainBinding((ComposeView) rootView, composableView);
  }
}
