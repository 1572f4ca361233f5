/*
 * Another final subclass of e_2 with no members; it inherits everything unchanged.
 */
package app.widget;

import C3.e_2;

public final class PlaceholderBView extends e_2 {}
