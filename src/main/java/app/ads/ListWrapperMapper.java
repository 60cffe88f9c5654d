/*
 * Maps an ArrayList to a ListSignal built with the list and the value 1. An empty list maps to
 * null, and any input that is not an ArrayList fails with ClassCastException.
 */
package app.ads;

import com.google.android.gms.internal.ads.cn;

import java.util.ArrayList;

public final class ListWrapperMapper implements cn
{
  public static final cn INSTANCE = new ListWrapperMapper();

  @Override
  public final Object a(Object paramObject)
  {
    ArrayList localArrayList = (ArrayList)paramObject;
    if (localArrayList.isEmpty())
      return null;
    return new ListSignal(localArrayList, 1);
  }
}
