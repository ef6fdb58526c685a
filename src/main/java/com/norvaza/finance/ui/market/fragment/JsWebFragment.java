/*
 * Builds web fragments that carry the page URL, the JS bridge class name, a theme flag and a
 * lazy-load flag in their arguments. Every factory funnels into newInstanceWithOptions, which
 * fills the Bundle. isLazyLoad reads the flag back from that Bundle. newInstance defaults the
 * theme to 1 and lazy loading to true.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;

import com.norvaza.finance.ui.web.WebFragment3;
import com.norvaza.finance.ui.web.js.WebAppJsInterface;

public class JsWebFragment extends WebFragment3 {

  private boolean lazyLoad=true;

  public static JsWebFragment newInstance(String url) {
    return newInstanceWithTheme(url, 1);
  }

  public static JsWebFragment newInstanceWithTheme(String url, int isThemeBlack) {
    return newInstanceWithOptions(url, isThemeBlack, true);
  }


  public static JsWebFragment newInstanceWithOptions(String url, int isThemeBlack,boolean lazyLoad) {
    JsWebFragment f = new JsWebFragment();
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putString("jsClassName", WebAppJsInterface.class.getName());
    bundle.putInt("isThemeBlack", isThemeBlack);
    bundle.putBoolean("isLazyLoad",lazyLoad);
    f.setArguments(bundle);
    return f;
  }


  public static JsWebFragment newInstanceWithLazyLoad(String url,boolean lazyLoad) {
    return newInstanceWithOptions(url, 1,lazyLoad);
  }

  /**
   * Asks the loaded page to run its own appReload function; nothing happens before a WebView
   * exists.
   */
  public void reloadPage() {
    if (getWebView() != null) {
      getWebView().loadUrl("javascript:appReload()");
    }
  }

  @Override
  public boolean isLazyLoad() {
    // Arguments override the field; a missing key also yields true.
    if (getArguments()!=null) {
      lazyLoad=getArguments().getBoolean("isLazyLoad",true);
    }
     return lazyLoad;
  }


}
