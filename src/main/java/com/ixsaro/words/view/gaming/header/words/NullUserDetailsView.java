/*
 * A UserDetailsView implementation that declares no members of its own.
 */
package com.ixsaro.words.view.gaming.header.words;

public class NullUserDetailsView implements UserDetailsView {
}
