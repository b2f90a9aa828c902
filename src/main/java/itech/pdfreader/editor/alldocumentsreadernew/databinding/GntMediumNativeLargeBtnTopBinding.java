/*
 * Binds a layout whose top element is itself a NativeAdView and which has no other views this
 * binding needs. bind therefore does no ID lookups: it casts the root and stores that one object
 * as both rootView and nativeAdView.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class GntMediumNativeLargeBtnTopBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  private GntMediumNativeLargeBtnTopBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static GntMediumNativeLargeBtnTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntMediumNativeLargeBtnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnt_medium_native_large_btn_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GntMediumNativeLargeBtnTopBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java, so without this check a null root
    // would be stored in both fields; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other class; both fields end up
    // pointing at this same object.
    NativeAdView nativeAdView = (NativeAdView) rootView;

    return new GntMediumNativeLargeBtnTopBinding((NativeAdView) rootView, nativeAdView);
  }
}
