/*
 * Sets the navigation bar and web view fields of a TermsActivity by looking up their ids under the
 * source view. A missing id or a wrong view type throws, and no listeners are attached.
 */
package com.ixsaro.words.view.terms;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.NavigationBar;

public final class TermsActivity_ViewBinding implements Unbinder {
  public TermsActivity_ViewBinding(TermsActivity target, View source) {
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
  }
}
