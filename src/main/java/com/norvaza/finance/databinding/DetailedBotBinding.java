/*
 * Holds typed references to fourteen views of the item_detailed_bot layout under a LinearLayout
 * root: twelve TextViews and two plain Views. Callers get an instance either from an inflate
 * overload, which creates the layout and forwards it to bind, or by calling bind on a view they
 * already have. bind checks every ID before building the object, so all public fields are non-null
 * once an instance exists. A failed lookup throws NullPointerException carrying the resource name
 * of the missing ID.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class DetailedBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capDetailedBotAddsel;

  /**
   * Typed as View rather than TextView, so the element under cap_detailed_bot_bg may be any view
   * class. The same holds for capDetailedBotC.
   */
  @NonNull
  public final View capDetailedBotBg;

  @NonNull
  public final View capDetailedBotC;

  @NonNull
  public final TextView capDetailedBotCity;

  @NonNull
  public final TextView capDetailedBotCitynum;

  @NonNull
  public final TextView capDetailedBotCitys;

  @NonNull
  public final TextView capDetailedBotCitysnum;

  @NonNull
  public final TextView capDetailedBotMoney;

  @NonNull
  public final TextView capDetailedBotPrice;

  @NonNull
  public final TextView capDetailedBotPricelv;

  @NonNull
  public final TextView capDetailedBotTitle;

  @NonNull
  public final TextView capDetailedBotTitleid;

  @NonNull
  public final TextView capDetailedBotZjtex;

  @NonNull
  public final TextView capDetailedBotZlname;

  /**
   * The constructor is private; bind is the only caller, and it passes views it has already
   * checked for null.
   */
  private DetailedBotBinding(@NonNull LinearLayout rootView, @NonNull TextView capDetailedBotAddsel,
      @NonNull View capDetailedBotBg, @NonNull View capDetailedBotC,
      @NonNull TextView capDetailedBotCity, @NonNull TextView capDetailedBotCitynum,
      @NonNull TextView capDetailedBotCitys, @NonNull TextView capDetailedBotCitysnum,
      @NonNull TextView capDetailedBotMoney, @NonNull TextView capDetailedBotPrice,
      @NonNull TextView capDetailedBotPricelv, @NonNull TextView capDetailedBotTitle,
      @NonNull TextView capDetailedBotTitleid, @NonNull TextView capDetailedBotZjtex,
      @NonNull TextView capDetailedBotZlname) {
    this.rootView = rootView;
    this.capDetailedBotAddsel = capDetailedBotAddsel;
    this.capDetailedBotBg = capDetailedBotBg;
    this.capDetailedBotC = capDetailedBotC;
    this.capDetailedBotCity = capDetailedBotCity;
    this.capDetailedBotCitynum = capDetailedBotCitynum;
    this.capDetailedBotCitys = capDetailedBotCitys;
    this.capDetailedBotCitysnum = capDetailedBotCitysnum;
    this.capDetailedBotMoney = capDetailedBotMoney;
    this.capDetailedBotPrice = capDetailedBotPrice;
    this.capDetailedBotPricelv = capDetailedBotPricelv;
    this.capDetailedBotTitle = capDetailedBotTitle;
    this.capDetailedBotTitleid = capDetailedBotTitleid;
    this.capDetailedBotZjtex = capDetailedBotZjtex;
    this.capDetailedBotZlname = capDetailedBotZlname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same view that was given to bind, cast to LinearLayout, so a caller can add
    // it to a hierarchy or hand it to an adapter item.
    return rootView;
  }

  @NonNull
  public static DetailedBotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached. The caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters of the
    // parent's type. The optional addView below then keeps those parameters.
    View root = inflater.inflate(R.layout.item_detailed_bot, parent, false);
    // Setting attachToParent to true with a null parent fails at parent.addView, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedBotBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before the lookup, so breaking out of the block leaves id
    // pointing at the view that was not found. The fourteen lookups stop at the first failure in
    // field order; for example, if both cap_detailed_bot_citys and cap_detailed_bot_money are
    // absent, only cap_detailed_bot_citys is reported.
    missingId: {
      id = R.id.cap_detailed_bot_addsel;
      TextView capDetailedBotAddsel = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotAddsel == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_bg;
      // This is a plain View lookup, so any class under this ID passes. A TextView step, by
      // contrast, throws ClassCastException on its assignment if the element is not a TextView.
      View capDetailedBotBg = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotBg == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_c;
      View capDetailedBotC = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotC == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_city;
      TextView capDetailedBotCity = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotCity == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_citynum;
      TextView capDetailedBotCitynum = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotCitynum == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_citys;
      TextView capDetailedBotCitys = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotCitys == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_citysnum;
      TextView capDetailedBotCitysnum = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotCitysnum == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_money;
      TextView capDetailedBotMoney = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotMoney == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_price;
      TextView capDetailedBotPrice = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotPrice == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_pricelv;
      TextView capDetailedBotPricelv = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotPricelv == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_title;
      TextView capDetailedBotTitle = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotTitle == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_titleid;
      TextView capDetailedBotTitleid = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotTitleid == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_zjtex;
      TextView capDetailedBotZjtex = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotZjtex == null) {
        break missingId;
      }

      id = R.id.cap_detailed_bot_zlname;
      TextView capDetailedBotZlname = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBotZlname == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because this cast throws ClassCastException otherwise.
      // That check comes only after all fourteen lookups have succeeded.
      return new DetailedBotBinding((LinearLayout) rootView, capDetailedBotAddsel, capDetailedBotBg,
          capDetailedBotC, capDetailedBotCity, capDetailedBotCitynum, capDetailedBotCitys,
          capDetailedBotCitysnum, capDetailedBotMoney, capDetailedBotPrice, capDetailedBotPricelv,
          capDetailedBotTitle, capDetailedBotTitleid, capDetailedBotZjtex, capDetailedBotZlname);
    }
    // getResourceName maps the numeric ID back to a name of the form
    // package:id/cap_detailed_bot_money, and this name is appended to the message of the thrown
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
