/*
 * Holds attribute id arrays used to read styled attributes, one array per widget kind, built once
 * when the class loads.
 */
package app.theme;

import priridex.com.simplebpmdetector.R;
public final class ThemeAttrs
{
  public static final int[] cardAttrs;
  public static final int[] paletteAttrs;
  public static final int[] sliderAttrs;
  // description, then title: their ids ascend in this order
  public static final int[] settingsItemAttrs = {R.attr.settingsItemDescription, R.attr.settingsItemTitle};

  static
  {
    // Ids are placed in ascending order, like the other arrays here, because styled-attribute
    // lookups expect sorted id arrays.
    int[] palette=new int[4];
    int[] paletteArray=palette;
    palette[0]=0x7f040111;
    palette[1]=0x7f040112;
    palette[2]=0x7f040113;
    palette[3]=0x7f040114;
    paletteAttrs=paletteArray;
    int[] slider=new int[2];
    int[] sliderArray=slider;
    slider[0]=0x7f040180;
    slider[1]=0x7f040183;
    sliderAttrs=sliderArray;
    int[] card=new int[2];
    int[] cardArray=card;
    card[0]=0x7f0400b0;
    card[1]=0x7f040217;
    cardAttrs=cardArray;
  }

  public ThemeAttrs()
  {
    super();
  }
}
