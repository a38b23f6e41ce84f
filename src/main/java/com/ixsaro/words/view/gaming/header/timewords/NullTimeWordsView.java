/*
 * Implements TimeWordsView with an empty class body.
 */
package com.ixsaro.words.view.gaming.header.timewords;

public class NullTimeWordsView  implements TimeWordsView {

}
