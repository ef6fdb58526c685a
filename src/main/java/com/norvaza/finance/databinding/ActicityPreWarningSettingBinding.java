/*
 * Binds the views of the acticity_pre_warning_setting layout to typed fields, so callers can reach
 * them without doing their own id lookups. Both inflate overloads end in bind. bind looks up each
 * required child id in a fixed order, passes the views to the private constructor, and throws on
 * the first id it cannot find. The root LinearLayout is held twice: as the private root returned
 * by getRoot and as the public rootLayout field.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActicityPreWarningSettingBinding implements ViewBinding {
  /**
   * Holds the view given to bind. It is the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText highPriceInput;

  @NonNull
  public final EditText highRoseInput;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final EditText lowPriceInput;

  @NonNull
  public final EditText lowRoseInput;

  @NonNull
  public final ImageView backImage;

  /**
   * bind fills this by casting the root view, not by an id lookup, so it is always identical to
   * root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final TextView stockRose;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its lookup
   * first. Many parameters share a type (four EditText, eleven TextView), so swapping positions
   * here or at the call in bind still compiles but wires the wrong views.
   */
  private ActicityPreWarningSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText highPriceInput, @NonNull EditText highRoseInput,
      @NonNull LinearLayout llTop, @NonNull EditText lowPriceInput,
      @NonNull EditText lowRoseInput, @NonNull ImageView backImage,
      @NonNull LinearLayout rootLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView saveText,
      @NonNull TextView stockCode, @NonNull TextView stockName, @NonNull TextView stockPrice,
      @NonNull TextView stockRose, @NonNull TextView titleText) {
    this.root = rootView;
    this.highPriceInput = highPriceInput;
    this.highRoseInput = highRoseInput;
    this.llTop = llTop;
    this.lowPriceInput = lowPriceInput;
    this.lowRoseInput = lowRoseInput;
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.saveText = saveText;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.stockPrice = stockPrice;
    this.stockRose = stockRose;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActicityPreWarningSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no container to build
    // LayoutParams from. The caller must supply those when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityPreWarningSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams here, and the addView
    // below does any attaching. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.acticity_pre_warning_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityPreWarningSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching, so a break carries out the id that just failed.
    // Because lookups run top to bottom, if tv_1 and tv_title are both absent, the error names
    // tv_1.
    missingId: {
      id = R.id.et_high_price;
      EditText highPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (highPriceInput == null) {
        break missingId;
      }

      id = R.id.et_high_rose;
      EditText highRoseInput = ViewBindings.findChildViewById(rootView, id);
      if (highRoseInput == null) {
        break missingId;
      }

      id = R.id.et_low_price;
      EditText lowPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceInput == null) {
        break missingId;
      }

      id = R.id.et_low_rose;
      EditText lowRoseInput = ViewBindings.findChildViewById(rootView, id);
      if (lowRoseInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before ll_top and
      // the later ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_rose;
      TextView stockRose = ViewBindings.findChildViewById(rootView, id);
      if (stockRose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootLayout fills both the root and the rootLayout parameters.
      return new ActicityPreWarningSettingBinding(rootLayout, highPriceInput, highRoseInput,
          llTop, lowPriceInput, lowRoseInput, backImage, rootLayout, text1, text2, text3, text4,
          saveText, stockCode, stockName, stockPrice, stockRose, titleText);
    }
    // This yields a name such as "com.norvaza.finance:id/tv_save" for the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return. No partial binding is ever
    // handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
